/*
 * A Serializable holder for three strings with getters and setters. It carries no ORMLite
 * annotations, so unlike UserList it is not mapped to a table.
 */
package com.quabera.plato.entity;

import java.io.Serializable;

public class VoiceList implements Serializable {
	private static final long serialVersionUID = 1L;
	private String voicefile;
	private String voicename;
	private String voicephoto;

	public void setVoicefile(String voicefile) {
		this.voicefile = voicefile;
	}

	public String getVoicefile() {
		return voicefile;
	}

	public void setVoicename(String voicename) {
		this.voicename = voicename;
	}

	public String getVoicename() {
		return voicename;
	}

	public void setVoicephoto(String voicephoto) {
		this.voicephoto = voicephoto;
	}

	public String getVoicephoto() {
		return voicephoto;
	}
}
