package com.solnofen.m_app.model;

import com.google.gson.annotations.SerializedName;

/** A member as the tree and sponsor replies give it (mapped by Gson); read as Kotlin properties and as getters. */
public class LeftAndRight {
    @SerializedName(value = "Auto_no", alternate = "auto_no") private String autoNo;
    @SerializedName("dist_first_name") private String distFirstName;
    @SerializedName("dist_last_name") private String distLastName;
    @SerializedName(value = "Position", alternate = "position") private String position;
    private String contact;

    public String getAutoNo() { return autoNo; }
    public String getDistFirstName() { return distFirstName; }
    public String getDistLastName() { return distLastName; }
    public String getPosition() { return position; }
    public String getContact() { return contact; }
}
