/*
 * Lists a user's paid fees and lets each payment's invoice be generated on the server and
 * downloaded. onCreate loads URLs, tags and a branch id from resources and asks PaidFeesRequest
 * for the paid fees. The reply arrives in onPaidFeesLoaded, which flattens the grouped payments
 * into one list for PaidFeesAdapter. Tapping an invoice calls generateInvoice, which posts to a
 * generate endpoint; on a successful non-empty reply it builds the PDF URL from the bill number
 * and queues it with DownloadManager. onDownloadComplete shows a snackbar whose action opens a
 * file from the invoice directory through a FileProvider.
 */
package com.dalberex.esh.viewimpl.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.common.StoragePaths;
import app.fees.model.FeePayment;
import app.fees.model.FeePaymentList;
import app.fees.model.FeesResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.core.presenter.PaidFeesRequest;
import app.core.base.view.DownloadCallback;
import app.core.base.view.PaidFeesView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.PaidFeesAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaidFeesActivity extends AppCompatActivity implements
        PaidFeesView,
        PaidFeesAdapter.OnInvoiceDownloadListener,
        DownloadCallback {


    /**
     * Filled from string resources in onCreate; branchId goes to the invoice call and instUrl to
     * both the fetch and the invoice call.
     */
    String branchId;
    String baseUrl;
    String instUrl;

    @BindView(R.id.recyclerPaidFees) RecyclerView recyclerPaidFees;

    /**
     * Parent view that the download snackbar attaches to.
     */
    @BindView(R.id.paidFeesLayout)RelativeLayout paidFeesLayout;
    /**
     * A single dialog serves both the fee fetch and invoice generation; it is created in onCreate
     * before loadPaidFees.
     */
    private ProgressDialogFragment progressDialog;
    String paidFeesTag;
    String dbName;

    @Override
    public void showProgress() {
      // The null check guards calls that arrive before onCreate has created the dialog.
      if(progressDialog != null)  progressDialog.show(getFragmentManager(),
              "Getting paid fees details...");
    }

    @Override
    public void onInvoiceDownload(FeePayment feePayment) {
        // The adapter calls this on a tap; the invoice is generated on the server before any
        // download.
        generateInvoice(feePayment);
    }

    private void requestInvoiceDownload(FeePayment feePayment){
        // Example: bill number 42 gives the inst_url resource followed by
        // esh/reports/Finance/invoices/42.pdf.
        String invoiceUrl = this.getResources().getString(R.string.inst_url) +
                "esh/reports/Finance/invoices/"+feePayment.getBillNumber()+".pdf";
        downloadFile(invoiceUrl);
    }

    private void generateInvoice(final FeePayment feePayment){
        // Shown before the request; the callbacks below dismiss it on failure, on an empty body,
        // or after the download has been queued.
        progressDialog.show(getFragmentManager(),"Generating...");

        // Uses the authenticated client against instUrl, which is not the base URL used for the
        // fee list.
        final ApiService apiService = ApiClient.createRetrofitWithAuth(instUrl,
                this.getApplicationContext()).create(ApiService.class);
        // The invoice is identified by student id, bill number and the branch id read from
        // resources.
        Call<ResponseBody> invoiceApi = apiService.generateInvoice(feePayment.getStudentId(),
                feePayment.getBillNumber(),
                branchId);

        invoiceApi.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                progressDialog.dismiss();
                Toast.makeText(PaidFeesActivity.this,"Unable to generate invoice due to server error.",
                        Toast.LENGTH_SHORT).show();
                throwable.printStackTrace();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // The body is checked before the status, so only a non-empty successful reply
                // leads to the download.
                if(response.body() != null) {
                    if (response.isSuccessful()) {
                        // Dismissal comes after the download request, because getMimeTypeFromUrl
                        // inside it also dismisses the dialog.
                        requestInvoiceDownload(feePayment);
                        progressDialog.dismiss();
                    }
                }else {
                    progressDialog.dismiss();
                    Toast.makeText(PaidFeesActivity.this,"Unable to generate invoice.",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Maps the URL's file extension to a MIME type, for example pdf to application/pdf; it returns
     * null when the extension is unknown. It also dismisses the progress dialog on either path.
     */
    private String getMimeTypeFromUrl(String url){
        String type = null;

        try {
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            if (extension != null) {
                progressDialog.dismiss();
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
        }catch (Exception e){
            progressDialog.dismiss();
            e.printStackTrace();
        }
        return type;
    }

    private void loadPaidFees(){
        // Session values are read on each call, so the request uses the user and current year
        // stored at login.
        SessionManager session = new SessionManager(this);
       PaidFeesRequest request = new PaidFeesRequest(this);
        request.fetchPaidFees(paidFeesTag,
                session.getUserDetails().getUsername(),
                session.getUserDetails().getGroupName(),
                session.getUserDetails().getUserId(),
                dbName,
                instUrl,
                session.getUserDetails().getCyear(),  baseUrl);
    }

    private void setupToolbar(){
        // Resources for the active database supply the title; because this runs after onCreate's
        // own setTitle, its text is the one that stays.
        Resources resources = StoragePaths.getResourcesFor(this, StoragePaths.activeDatabase);
        String titleSchool = resources.getString(R.string.paid_fees);
        getSupportActionBar().setTitle(titleSchool);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_fees);

        /*This enable our back and setup toolbar title*/
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Provisional title that setupToolbar replaces at the end of onCreate.
        getSupportActionBar().setTitle(R.string.tv_paid_fees);


        getSharedPreferences("MyPref", MODE_PRIVATE);


        Resources resources = this.getResources();

        dbName = resources.getString(R.string.db_name);
        instUrl = resources.getString(R.string.inst_url);
        paidFeesTag = resources.getString(R.string.tag_paid);
        baseUrl = resources.getString(R.string.base_urll);
        // The branch id comes from resources, not from the id the login screen saved in
        // preferences.
        branchId = resources.getString(R.string.branch_id);

        // Binding happens before loadPaidFees, so the RecyclerView field is set when the reply
        // reaches onPaidFeesLoaded.
        ButterKnife.bind(this);

        progressDialog = new ProgressDialogFragment();
        loadPaidFees();

        setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        switch (id)
        {
            case android.R.id.home:
                // The toolbar's up arrow acts like the system Back button.
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item) ;
    }

    @Override
    public void onPaidFeesLoaded(FeesResponse feesResponse) {
        // Each FeePaymentList is iterated directly, so the groups are joined in order; for
        // example, groups of 2 and 3 payments give 5 rows.
        List<FeePaymentList>paidFees = feesResponse.getPaidFees();
        List<FeePayment> allFees = new ArrayList<>();
        if (paidFees.size() > 0){
            for (int i = 0 ; i < paidFees.size() ; i++){
                for (FeePayment fee : paidFees.get(i)){
                    allFees.add(fee);
                }
            }
        }
        // The activity is passed twice because it is both the Context and the invoice listener;
        // each load replaces the adapter with a new one.
        PaidFeesAdapter adapter = new PaidFeesAdapter(allFees,this,this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerPaidFees.setLayoutManager(mLayoutManager);
        recyclerPaidFees.setAdapter(adapter);
    }

    @Override
    public void onDownloadComplete(boolean downloaded,  final String fileName,final String filePath) {
        // The duration is 60000 ms, so the snackbar stays for one minute unless dismissed.
        Snackbar snackbar = Snackbar.make(paidFeesLayout , "Invoice downloaded successfully.",60000);
        snackbar.setAction("View", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file is looked up by name in the invoice directory when View is tapped, not
                // when the snackbar appears.
                File imgFile = new File(StoragePaths.INVOICE_DIR,fileName);
                if (imgFile.exists()){
                    /*Make file sharable among other apps using FileProvider*/
                    String extension = MimeTypeMap.getFileExtensionFromUrl(imgFile.getName());
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    if (mimeType == null){
                        // A generic type lets the system offer any app that handles application
                        // files when the extension is unknown.
                        mimeType = "application/*";
                    }
                    /*Open downloaded attachment */
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The authority string must match a FileProvider declared for the app, or
                    // getUriForFile throws IllegalArgumentException.
                    intent.setDataAndType(FileProvider.getUriForFile(
                            PaidFeesActivity.this,"com.dalberex.mlm.provider",imgFile),mimeType);
                    // Grants the receiving app temporary read access to the content URI, without
                    // which it cannot open the file.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                }else {
                    Toast.makeText(PaidFeesActivity.this,
                            "File does not exist! ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        snackbar.show();

    }

    @Override
    public void hideProgress() {
      if(progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void onFetchFailure(String error) {
        // Shows the error text from the presenter itself; hideProgress repeats the dismissal with
        // its null check.
        progressDialog.dismiss();
        DialogUtils.showAlertDialog(this,error,"OK");
        hideProgress();
    }

    @Override
    public void onNetworkError(String error) {
        // Unlike onFetchFailure, the passed error is replaced by the fixed oops message.
        progressDialog.dismiss();
        DialogUtils.showAlertDialog(this,
                this.getApplication().getResources().getString(R.string.message_oops),"OK");
        hideProgress();
    }

    @Override
    public void showError(String error) {
        // Routed to onNetworkError, so it shows the same fixed message.
        onNetworkError(error);
    }

    /*This method downloads the invoice into the public downloads directory*/
    void downloadFile(String invoiceUrl){
         /*Using downloadmanager*/
        DownloadManager downloadManager = (DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE);
        /*Getting url for attachment download*/
        System.out.println("download File "+invoiceUrl);
        Uri Download_Uri = Uri.parse(invoiceUrl);
        // The file name is the text after the last slash; for example, .../invoices/42.pdf saves
        // as Invoice42.pdf.
        String name = invoiceUrl.substring(invoiceUrl.lastIndexOf('/') + 1, invoiceUrl.length());
        String fileName = "Invoice" + name;
        /*Using downloadManager*/
        DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
        // The MIME type comes from the URL's extension and may be null.
        request.setMimeType(getMimeTypeFromUrl(Download_Uri.toString()));
        // The download may use either Wi-Fi or mobile data.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                | DownloadManager.Request.NETWORK_MOBILE);
        request.setDescription("Downloading attachment..");
        Toast.makeText(PaidFeesActivity.this,"Invoice Downloaded Successfully", Toast.LENGTH_SHORT).show();
        // Lets the media scanner index the finished file.
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request
                .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        /*Put downloaded file in public download directory*/
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,fileName);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned download id is not kept; the system download service carries on with the
        // download after this method returns.
        manager.enqueue(request);
    }
}
