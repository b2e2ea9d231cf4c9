/*
 * Turns a JSON array of app installation commission rows into a list of immutable rows that expose
 * their four values through getters.
 */
package com.solnofen.m_app.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** An app installation commission row (Java, as its adapter calls the getters by name). */
public class InstallBonusModel {
    private final String member_auto_no, stmt;
    private final double comission_earn, commision;

    /**
     * A missing key reads as an empty string, and a missing or non-numeric amount reads as 0,
     * instead of throwing.
     */
    public InstallBonusModel(JSONObject jo) {
        member_auto_no = jo.optString("member_auto_no");
        comission_earn = jo.optDouble("comission_earn", 0);
        commision = jo.optDouble("commision", 0);
        stmt = jo.optString("stmt");
    }

    public static ArrayList<InstallBonusModel> parseInstallBonusModels(JSONArray ja) {
        ArrayList<InstallBonusModel> list = new ArrayList<>();
        for (int i = 0; i < ja.length(); i++) list.add(new InstallBonusModel(ja.optJSONObject(i)));
        return list;
    }

    /**
     * The getter names repeat the JSON keys, spelling included.
     */
    public String getMember_auto_no() { return member_auto_no; }
    public double getComission_earn() { return comission_earn; }
    public double getCommision() { return commision; }
    public String getStmt() { return stmt; }
}
