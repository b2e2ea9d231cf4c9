package com.solnofen.m_app.model;

import com.google.gson.annotations.SerializedName;

/** A member placed under a CID, on its left or right (Java, as callers use both its getters and properties). */
public class LeftAndRight {
    @SerializedName("auto_no") private String autoNo;
    @SerializedName("position") private String position;
    @SerializedName("dist_first_name") private String distFirstName;
    @SerializedName("dist_last_name") private String distLastName;
    @SerializedName("contact") private String contact;

    public String getAutoNo() { return autoNo; }
    public String getPosition() { return position; }
    public String getDistFirstName() { return distFirstName; }
    public String getDistLastName() { return distLastName; }
    public String getContact() { return contact; }
}
