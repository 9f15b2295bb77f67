/*
 * Serializable holder pairing a music name and a photo string with a list of VoiceList entries.
 * Each setter stores the given reference unchanged, so a list passed to setVoicelist stays shared
 * with the caller and a null is kept as null.
 */
package com.quabera.plato.entity;

import java.io.Serializable;
import java.util.List;

public class MusicName implements Serializable{

	private static final long serialVersionUID = 1L;
	
    private String musicname;
    private String musicphoto;
    private List<VoiceList> voicelist;

    public void setMusicname(String musicname) {
         this.musicname = musicname;
     }
     public String getMusicname() {
         return musicname;
     }

    public void setMusicphoto(String musicphoto) {
         this.musicphoto = musicphoto;
     }
     public String getMusicphoto() {
         return musicphoto;
     }

    public void setVoicelist(List<VoiceList> voicelist) {
         this.voicelist = voicelist;
     }
     public List<VoiceList> getVoicelist() {
         return voicelist;
     }
     

}
