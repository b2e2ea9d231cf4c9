package com.solnofen.m_app.model;

import com.google.gson.annotations.SerializedName;

/** A member placed below another in the binary tree, as the tree and sponsor replies give it (mapped by Gson). */
public class LeftAndRight {
    @SerializedName("Auto_no")
    private String autoNo;
    @SerializedName("position")
    private String position;
    @SerializedName("dist_first_name")
    private String distFirstName;
    @SerializedName("dist_last_name")
    private String distLastName;
    @SerializedName("contact")
    private String contact;

    public String getAutoNo() { return autoNo; }

    public String getPosition() { return position; }

    public String getDistFirstName() { return distFirstName; }

    public String getDistLastName() { return distLastName; }

    public String getContact() { return contact; }
}
