package com.lanmenia.app.sdk.user.sso.struct;

import api.model.Error;
import app.remote.ApiModel;

import org.json.JSONObject;

/**
 * The sign-in page of the company's identity provider, or why there is none.
 */
public class SsoUrlResponse extends ApiModel {
    public String url;
    public Error error;

    public SsoUrlResponse(JSONObject json) throws Exception {
        typeName = "User\\Sso__GetUrlRe";
        if (json == null) return;
        url = json.isNull("url") ? null : json.optString("url", null);
        if (json.optJSONObject("error") != null) error = new Error(json.optJSONObject("error"));
    }
}
