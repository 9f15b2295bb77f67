/*
 * Holds a reply whose "val" field is itself a JSON string, and parses that string on demand with
 * fastjson. Field names map to reply keys through @JSONField. With isArray true, the helpers read
 * only the first element of an array; otherwise they read val as one object. The keyed variants
 * take one member of that object as text and parse it a second time.
 */
package com.quabera.plato.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class Response {
	@JSONField
	private String code;
	@JSONField(name = "msg")
	private String message;
	@JSONField(name = "val")
	private String value;
	@JSONField(name = "valnum")
	private String valnum;
	@JSONField(name = "clientmirror")
	private String clientmirror;

	/**
	 * Excluded from both serialization and deserialization, so it only carries values set in code.
	 */
	@JSONField(serialize = false, deserialize = false)
	private String extra;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValnum() {
		return valnum;
	}

	public void setValnum(String valnum) {
		this.valnum = valnum;
	}

	public String getClientmirror() {
		return clientmirror;
	}

	public void setClientmirror(String clientmirror) {
		this.clientmirror = clientmirror;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	/**
	 * Returns null when val is null or an empty array; "[{a},{b}]" yields only {a}.
	 */
	public <T> T parseValToObj(boolean isArray, Class<T> clazz) {
		T obj = null;
		if(isArray){
			if(value != null){
				List<T> array = JSON.parseArray(value, clazz);
				if(!array.isEmpty()){
					obj = array.get(0);
				}
			}
		}else{
			if(value != null){
				obj = JSON.parseObject(value, clazz);
			}
		}
		return obj;
	}

	/**
	 * A null val gives a new empty list rather than null.
	 */
	public <T> List<T> parseValToList(Class<T> clazz) {
		return value == null ? new ArrayList<T>() : JSON.parseArray(value,
				clazz);
	}

	public String getItemInVal(boolean isArray, String key) {
		// This local shadows the field, so the parsed source is always this.value.
		String value = null;
		if(isArray){
			if(this.value != null){
				JSONArray array = JSON.parseArray(this.value);
				if(!array.isEmpty()){
					JSONObject obj = array.getJSONObject(0);
					value = obj.getString(key);
				}
			}
		}else{
			if(this.value != null){
				JSONObject obj = JSON.parseObject(this.value);
				value = obj.getString(key);
			}
		}
		return value;
	}

	/**
	 * The guard tests only val, not whether key is present in it.
	 */
	public <T> List<T> getListInVal(boolean isArray, String key, Class<T> clazz) {
		return value == null ? new ArrayList<T>() : JSON.parseArray(
			getItemInVal(isArray, key), clazz);
	}

	public <T> T parseValToObj(boolean isArray, String key, Class<T> clazz) {
		// getItemInVal runs twice here, so val is parsed twice per call.
		return getItemInVal(isArray, key) == null ? null : JSON.parseObject(getItemInVal(isArray, key), clazz);
	}

}
