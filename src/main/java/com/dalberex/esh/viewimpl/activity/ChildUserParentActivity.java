/*
 * Lists a parent user's children and, when one is tapped, makes that child the session's active
 * student before opening the dashboard. onCreate must create the SessionManager and bind views
 * before loadChildren runs. loadChildren reads a JSON array of Student from private shared
 * preferences and gives it to the adapter, with this activity as the click listener. A tapped
 * child comes back through onChildUserClicked, which sends the user id, the child's admission
 * number and branch id, and the session's group name to updateActiveStudent.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import app.model.Student;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.ChildUserParentAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity to display children of a parent user and allow switching active student context.
 */
public class ChildUserParentActivity extends AppCompatActivity implements ChildUserParentAdapter.ChildUserClickListener {
    private SessionManager sessionManager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    List<Student> children;

    /**
     * Loads the list of children from SharedPreferences and shows them in the RecyclerView.
     */
    private void loadChildren(){

        SharedPreferences sharedPreferences = getSharedPreferences("shared prefrance",MODE_PRIVATE);
        Gson gson =new Gson();
        // When the key is absent the JSON is null, and Gson.fromJson on a null string returns
        // null, so children can reach the adapter as null.
        String json = sharedPreferences.getString("KEY",null);
        // The anonymous TypeToken subclass keeps the generic type ArrayList<Student>, which Gson
        // needs to build Student objects instead of generic maps.
        Type type = new TypeToken<ArrayList<Student>>(){
        }.getType();

        children=gson.fromJson(json,type);
        recyclerView.setLayoutManager(new LinearLayoutManager(ChildUserParentActivity.this));
        ChildUserParentAdapter adapter=new ChildUserParentAdapter(ChildUserParentActivity.this, children, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Called when a parent selects a specific child; updates the active session context.
     */
    @Override
    public void onChildUserClicked(Student student){
        String admissionNo,userType,branchId;
        admissionNo = student.getAdmissionNo();
        userType = sessionManager.getUserDetails().getGroupName();
        branchId = student.getBranchId();
        // On success the dashboard starts and this screen finishes, so Back does not return to the
        // child list. On failure the user stays here and sees a toast.
        if(sessionManager.updateActiveStudent(sessionManager.getUserDetails().getUserId(),admissionNo,userType,branchId)){
            sessionManager.getUserDetails().getUsername();
            startActivity(new Intent(ChildUserParentActivity.this, DashBoardActivity.class));
            finish();
        } else {
            Toast.makeText(this, "Data not Updated", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Initializes the activity and loads children.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_user_parent);

        sessionManager = new SessionManager(this);

        // Binding must come before loadChildren, which sets the layout manager and adapter on the
        // bound recyclerView.
        ButterKnife.bind(this);
        loadChildren();
    }
}
