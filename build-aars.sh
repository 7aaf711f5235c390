#!/usr/bin/env bash
# Unzips each AAR that copy-dependencies put in target/aars (classes.jar and libs/*.jar into
# target/classes) and runs aapt once over the app's and the libraries' resources, making R classes
# into target/generated-sources/r and the resource table target/resources.ap_ that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
out=target/aar-x; classes=target/classes; gen=target/generated-sources/r
mkdir -p "$out" "$classes" "$gen"
res=(); pkgs=()
for aar in target/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$out/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
  fi
  case "$name" in androidx.*) continue ;; esac
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -J "$gen" -F target/resources.ap_
