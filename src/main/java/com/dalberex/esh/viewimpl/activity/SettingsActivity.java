/*
 * On start, checks the radio button that matches the stored value. A tapped option is written back
 * to the static StoragePaths.activeDatabase, and the screen then leaves through onBackPressed.
 */
package com.dalberex.esh.viewimpl.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.common.StoragePaths;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.mlm.R;

/**
 * Language picker: the choice becomes StoragePaths.activeDatabase, the language code every
 * getResourcesFor caller passes ("" = device language, "hi" = Hindi). The drawer finishes the
 * dashboard to open this screen, so a choice or Back opens the dashboard (the manifest's parent) again.
 */
public class SettingsActivity extends AppCompatActivity {

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.txtEnglish)
    RadioButton txtEnglish;
    @BindView(R.id.txtHindi)
    RadioButton txtHindi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        ("hi".equals(StoragePaths.activeDatabase) ? txtHindi : txtEnglish).setChecked(true);
    }

    public void onClicked(TextView view) {
        // Only the Hindi option gives "hi"; any other view id, such as txtEnglish, gives the empty
        // string. The value lives in a static field, so it lasts only as long as the process.
        StoragePaths.activeDatabase = view.getId() == R.id.txtHindi ? "hi" : "";
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The parent intent is started and this screen is finished, so Back never simply returns
        // to whatever lay underneath.
        startActivity(getSupportParentActivityIntent());
        finish();
    }
}
