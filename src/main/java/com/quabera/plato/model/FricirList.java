/*
 * Holds one post record mapped from JSON (author, post body, file list, an optional shared
 * original, and comment and like lists) and passes it between Android components as a Parcelable.
 * Download progress comes from a list of FricirPoint entries that is loaded once. initProgress
 * asks DownLoadManager for the record's download keys, loads the points through FileInfoDao, and
 * then calls getProgress. getProgress sums the lengths and downloaded bytes into a percentage and
 * sets the finish flag. updata writes new byte counts into those points. The flags, progress and
 * points are not parcelled, so they start at their defaults after unparcelling.
 */
package com.quabera.plato.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.quabera.plato.db.FileInfoDao;
import com.quabera.plato.util.DownLoadManager;

import java.util.ArrayList;
import java.util.List;

public class FricirList implements Parcelable {

    private static final long serialVersionUID = 1L;

    private int id;
    /**
     * The annotations give fastjson the JSON keys, which differ from the Java field names, so
     * renaming a field does not change the mapping.
     */
    @JSONField(name = "user")
    private UserNew usernew;

    @JSONField(name = "fricir")
    private FricirNew fricirnew;

    @JSONField(name = "filelist")
    private ArrayList<FileListNew> filelistnew;
    @JSONField(name = "share")
    private ShareNew sharenew;
    @JSONField(name = "bbslist")
    private ArrayList<FricirBbs> usernewbbs;
    @JSONField(name = "praiselist")
    private ArrayList<FricirBbs> usernewpraise;

    /**
     * When true and sharenew is present, getChild reads the shared post's data; getMusic tests
     * only this flag.
     */
    private boolean isGetInfoByShare=false;
    /**
     * Runs initProgress first, so the first call may read the download database. This method only
     * ever sets the flag to true; only setFinish clears it.
     */
    public boolean isFinish(){
        initProgress();
        if (progress==100) {
            isFinish=true;
        }
        return isFinish;
    }

    public boolean isGetInfoByShare() {
        return isGetInfoByShare;
    }

    public void setGetInfoByShare(boolean getInfoByShare) {
        isGetInfoByShare = getInfoByShare;
    }

    private boolean isFinish = false;

    public FricirList() {
    }

    /**
     * Reads fields in the same order that writeToParcel writes them. Changing one side without the
     * other misaligns every later read.
     */
    protected FricirList(Parcel in) {
        this.id = in.readInt();
        this.usernew = in.readParcelable(UserNew.class.getClassLoader());
        this.fricirnew = in.readParcelable(FricirNew.class.getClassLoader());
        this.filelistnew = in.createTypedArrayList(FileListNew.CREATOR);
        this.sharenew = in.readParcelable(ShareNew.class.getClassLoader());
        this.usernewbbs = in.createTypedArrayList(FricirBbs.CREATOR);
        this.usernewpraise = in.createTypedArrayList(FricirBbs.CREATOR);
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    /**
     * Returns a percentage kept in this.progress, which never falls between calls. Exact byte
     * counts are used when every point knows its length; otherwise a size estimate is used.
     */
    public float getProgress() {
        long num = 0;
        long donwloadByted=0;
        float progress=0;
        // With no points, both sums stay 0, so the equality check near the end reports the record
        // as finished at 100.
        if (mPoints!=null&&!mPoints.isEmpty()){
        // A point with length 0 has no known total yet, so the exact byte ratio cannot be used.
        boolean isGetHead=true;
        for (FricirPoint point : mPoints) {
                if (point.getLength()==0){
                       isGetHead=false;
                }
        }
            for (FricirPoint point : mPoints) {
                num+=point.getLength();
                donwloadByted+=point.getDownLoadbytes();
            }
            if (isGetHead) {
                // This is long arithmetic, so the percentage is truncated before it becomes a
                // float; for example, 1500 of 4000 bytes gives 37.
                progress = 100*donwloadByted/num;
            }else{
                // The size string is read as megabytes and compared in kilobytes; for example,
                // size "2" gives 2048, and 1048576 downloaded bytes (1024 KB) gives 50.
                if (TextUtils.isEmpty(getFricirnew().getSize())) {
                    if (getSharenew() != null) {
                        double size = Double.parseDouble(getSharenew().getFricirnew().getSize());
                        double length = new Double(size) * 1024;
                        progress = (float) (donwloadByted / 1024 * 100 / length) ;
                    }
                }else{
                    double size = Double.parseDouble(getFricirnew().getSize());
                    double length = new Double(size) * 1024;
                    progress = (float) (donwloadByted / 1024 * 100 / length) ;
                }
            }
        }
        // Only a rise is stored, so the reported value never goes backwards.
        if (!(progress<this.progress)){
            this.progress=progress;
        }
        // A value above 90 is reported as 100, but isFinish is set only by the exact-100 check or
        // the all-bytes check below.
        if (progress>90) {
            this.progress=100;
        }
        if (progress==100){
            isFinish=true;
        }

        // Equal sums mean every known byte has arrived.
        if (donwloadByted==num) {
            isFinish=true;
            this.progress=100;
        }

        return this.progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * The highest percentage seen so far; setProgress can overwrite it, including with a lower
     * value.
     */
    private float progress = 0;


    private  boolean isUp=false;
    public boolean isUp() {
       return isUp;
    }

    public void setUp(boolean up) {
    }

    /**
     * Reads the shared post's children only when isgetShare allows, otherwise reads fricirnew,
     * which must then be set. Returns null when the chosen FricirNew has no parsed fullcontent.
     */
    public ArrayList<UpPipData.child> getChild() {
        boolean isgetShare = isgetShare();
        ArrayList<UpPipData.child> childArrayList;
        if (isgetShare) {
          childArrayList=  sharenew.getFricirnew().getChild();
        }else{
          childArrayList=  fricirnew.getChild();
        }

        return childArrayList;
    }

    private boolean isgetShare() {
        boolean isget=false;
        if (sharenew!=null&&isGetInfoByShare) {
            isget=true;
        }
        return isget;
    }

    /**
     * Always writes to this record's own fricirnew, even when getChild reads from the share.
     */
    public void setChild(ArrayList<UpPipData.child> children) {
        fricirnew.setChild(children);
    }

    /**
     * Returns null when the chosen URL is empty. The share branch requires sharenew to be set
     * whenever isGetInfoByShare is true.
     */
    public Music getMusic() {
        Music music = null;
        String url;
        String name;
        if (isGetInfoByShare) {
            url = sharenew.getFricirnew().getMusicurl();
            name = sharenew.getFricirnew().getMusicName();
        }else{
            url=fricirnew.getMusicurl();
            name=fricirnew.getMusicName();
        }
        if (!TextUtils.isEmpty(url)) {
             music=new Music();
             music.setUrl(url);
             music.setName(name);
        }
        return music;
    }

    public ArrayList<FricirBbs> getUsernewpraise() {
        return usernewpraise;
    }

    public void setUsernewpraise(ArrayList<FricirBbs> usernewpraise) {
        this.usernewpraise = usernewpraise;
    }

    public ArrayList<FricirBbs> getUsernewbbs() {
        return usernewbbs;
    }

    public void setUsernewbbs(ArrayList<FricirBbs> usernewbbs) {
        this.usernewbbs = usernewbbs;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public UserNew getUsernew() {
        return usernew;
    }

    public void setUsernew(UserNew usernew) {
        this.usernew = usernew;
    }

    public FricirNew getFricirnew() {
        return fricirnew;
    }

    public void setFricirnew(FricirNew fricirnew) {
        this.fricirnew = fricirnew;
    }

    public static Creator<FricirList> getCREATOR() {
        return CREATOR;
    }

    /**
     * When the JSON gave no filelist, this builds a one-element list that wraps the post's parsed
     * UpPipData; that step needs fricirnew to be set.
     */
    public ArrayList<FileListNew> getFilelistnew() {
        initFileListNew();
        return filelistnew;
    }

    private void initFileListNew() {
        if (filelistnew==null) {
            filelistnew=new ArrayList<FileListNew>();
            FileListNew fileListNew=new FileListNew();
            fileListNew.setPipData(fricirnew.getmPip());
            filelistnew.add(fileListNew);
        }
    }

    public void setFilelistnew(ArrayList<FileListNew> filelistnew) {
        this.filelistnew = filelistnew;
    }

    public ShareNew getSharenew() {
        return sharenew;
    }

    public void setSharenew(ShareNew sharenew) {
        this.sharenew = sharenew;
    }

    @Override
    public String toString() {
        return "FricirList{" +
                "id=" + id +
                ", usernew=" + usernew +
                ", fricirnew=" + fricirnew +
                ", filelistnew=" + filelistnew +
                ", sharenew=" + sharenew +
                ", usernewbbs=" + usernewbbs +
                ", usernewpraise=" + usernewpraise +
                ", isFinish=" + isFinish +
                ", progress=" + progress +
                ", isUp=" + isUp +
                ", mPoints=" + mPoints +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the read order of the Parcel constructor; each nested object writes itself through
     * its own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeParcelable(this.usernew, 0);
        dest.writeParcelable(this.fricirnew, 0);
        dest.writeTypedList(this.filelistnew);
        dest.writeParcelable(this.sharenew, 0);
        dest.writeTypedList(this.usernewbbs);
        dest.writeTypedList(this.usernewpraise);
    }

    public static final Creator<FricirList> CREATOR = new Creator<FricirList>() {
        public FricirList createFromParcel(Parcel source) {
            return new FricirList(source);
        }

        public FricirList[] newArray(int size) {
            return new FricirList[size];
        }
    };

    /**
     * Loads the points only once. The keys come from this record, or from the shared post when
     * this record yields none. A record with no children of its own uses the share's children. If
     * no keys are found, mPoints stays null, so a later call repeats the lookup. Ends by calling
     * getProgress.
     */
    public void initProgress() {
        if (getChild()!=null&&getChild().size()>0) {
            if (mPoints==null){
                List<String> lists = DownLoadManager.INSTANCE.getLists(this);
                if (lists!=null&&lists.size()>0){
                    mPoints = FileInfoDao.getFricirListPoints(DownLoadManager.INSTANCE.getHelper(), lists);
                }else{
                    if (getSharenew() !=null){
                        List<String> lists1 = DownLoadManager.INSTANCE.getLists(getSharenew().getFricirnew());
                        mPoints = FileInfoDao.getFricirListPoints(DownLoadManager.INSTANCE.getHelper(), lists1);
                    }
                }
            }
        }else {
            if (getSharenew() !=null&&getSharenew().getFricirnew().getChild()!=null&&getSharenew().getFricirnew().getChild().size()>0){
                if (mPoints==null){
                    List<String> lists = DownLoadManager.INSTANCE.getLists(getSharenew().getFricirnew());
                    if (lists!=null&&lists.size()>0){
                        mPoints = FileInfoDao.getFricirListPoints(DownLoadManager.INSTANCE.getHelper(), lists);
                    }
                }
            }
        }
        getProgress();

    }
    /**
     * Holds one entry per download URL with its total length and downloaded bytes; it is null
     * until initProgress finds keys.
     */
    private List<FricirPoint> mPoints;
    public List<FricirPoint> getmPoints(){
        return mPoints;
    }
    /**
     * Copies the downloaded bytes (a) and total length (b) into every point whose URL equals url.
     * Does nothing before initProgress has loaded points. The next getProgress call sees the new
     * values.
     */
    public void updata(long a, long b, String url) {
        if (mPoints!=null){
            for (FricirPoint point : mPoints) {
                 if (point.getUrl().equals(url)){
                     point.setDownLoadbytes(a);
                     point.setLength(b);
                 }
            }
        }
    }
    /**
     * Uses this post's own file URL and falls back to the shared post's only when the own URL is
     * empty. Returns null if neither is available.
     */
    public String getPath(){
        String path=null;
        if (!TextUtils.isEmpty(getFricirnew().getFileurl())) {
            path=getFricirnew().getFileurl();
        } else {
            if (getSharenew()!=null) {
                String fileurl = getSharenew().getFricirnew().getFileurl();
                path=fileurl;
            }
        }
        return path;
    }
}
