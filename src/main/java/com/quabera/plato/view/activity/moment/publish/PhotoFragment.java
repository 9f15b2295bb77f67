/*
 * Runs a photo-capture screen on the legacy android.hardware.Camera API. When the preview surface
 * is created, the default camera is opened, configured by initParmesr and starts previewing; it is
 * released when the surface is destroyed and in onStop and onDestroyView. The switch button swaps
 * front and back cameras, tracked in mCurrintPhoto, and the flash button toggles torch mode.
 * takePhoto stores a listener and starts a capture; MyPictureCallback saves the bytes, builds a
 * bitmap rotated by camera side and the latest orientation-sensor roll in mZ, saves it again and
 * hands the new path to the listener. The cancel and skip buttons leave the screen in ways set by
 * isSeoncd and the host PublishActivity.
 */
package com.quabera.plato.view.activity.moment.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.Size;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.model.Extra;
import com.quabera.plato.util.CamParaUtil;
import com.quabera.plato.util.FileUtils;
import com.quabera.plato.util.ImageFactory;
import com.quabera.plato.util.PlatoLog;
import com.quabera.plato.view.activity.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * Fragment and camera auto-focus callback in one; the host activity must be a PublishActivity,
 * since the skip handler casts getActivity() to it.
 */
@SuppressWarnings("deprecation")
public class PhotoFragment extends Fragment implements OnClickListener, AutoFocusCallback {

    private static final String TAG = "PhotoFragment";

    /**
     * Receives the path of the final rotated image, or null when that file is not found in the
     * temp image folder.
     */
    public interface takePhotoOnClickListener {
        public void takePhoto(String photoPath);
    }

    private SurfaceView mSurfaceView;

    private ImageView mBjImage;
    private ImageView mReversal;
    private ImageView mFlashLamp;

    /**
     * Location of the raw JPEG written by FileUtils.savebytes; replaced on every capture.
     */
    private String path;

    /**
     * Parameters last read and applied by initParmesr; turnLight reads its own copy from the
     * camera.
     */
    private Parameters parameters = null;

    /**
     * Screen pixel size captured in onCreateView and passed to ImageFactory.radio when a capture
     * is processed.
     */
    int mWidth;
    int mHeight;

    private SensorManager mSensorManager;
    private Sensor mOrientation;

    private TextView mTv_cancel;
    private TextView mTv_skip;

    private View view;

    private MySensorEventListener listener;

    private takePhotoOnClickListener mtakePhotoOnClickListener;

    /**
     * 1 while the back camera is open, 0 while the front one is; reset to 1 in surfaceDestroyed
     * because surfaceCreated reopens the default camera.
     */
    private int mCurrintPhoto = 1;

    /**
     * Set and cleared around the switch call in onClick, so a switch that is already running is
     * not started a second time.
     */
    private boolean isChange = false;// 摄像头切换中
    private Camera cameraInst = null;

    /**
     * Stored only after surfaceCreated succeeds; mChangeCamer attaches the newly opened camera to
     * it.
     */
    private SurfaceHolder holder; // Surface的控制器

    /**
     * Latest values[2] from the orientation sensor, the roll in degrees; onPictureTaken rotates
     * the result by 90 degrees when it passes plus or minus 45.
     */
    private float mZ;

    /**
     * Set through setisSecond; hides the skip button and makes cancel only finish the activity.
     */
    private boolean isSeoncd;

    /**
     * First keeps sizes whose width/height ratio is within 0.1 of h/w and picks the one whose
     * height is nearest h; if none match, it picks the nearest height ignoring ratio. Example:
     * w=1080, h=1920 gives 1.78, so 1920x1080 passes the ratio test and 640x480 (1.33) does not.
     */
    private static Camera.Size getOptimalPreviewSize(final List<Camera.Size> sizes, final int w, final int h) {
        if (sizes == null) {
            return null;
        }
        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;

        int targetHeight = h;

        if (sizes == null) {
            return null;
        }

        for (final Camera.Size size : sizes) {
            final double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - ((double) h / w)) > 0.1) {
                continue;
            }
            if (Math.abs(size.height - targetHeight) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - targetHeight);
            }
        }

        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (final Camera.Size size : sizes) {
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            }
        }
        // Overrides any earlier choice with 800x480 or 640x480 when listed; if both are listed,
        // whichever comes later in the list wins.
        for (final Camera.Size size : sizes) {
            if (size.height == 480 && size.width == 800) {
                optimalSize = size;
            } else if (size.height == 480 && size.width == 640) {
                optimalSize = size;
            }
        }
        return optimalSize;
    }

    /**
     * Handles the switch and flash buttons; cancel and skip have their own anonymous listeners.
     */
    @Override
    public void onClick(final View v) {
        if (v == mReversal) {
            if (isChange == false) {
                isChange = true;
                mChangeCamer();
                isChange = false;
            }
        } else if (v == mFlashLamp) {
            turnLight(cameraInst);
        }
    }

    /**
     * Milliseconds since the epoch as a decimal string, used as a file name; two calls within the
     * same millisecond give the same name.
     */
    public static String getTime() {
        final Date curDate = new Date();
        return String.valueOf(curDate.getTime());
    }

    /**
     * Maps display rotation to a camera display orientation: ROTATION_0 (portrait) gives 90 and
     * ROTATION_90 gives 0. A value matching no case leaves 0.
     */
    public static int getPreviewDegree(final Activity activity) {
        // 获得手机的方向
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degree = 0;
        // 根据手机的方向计算相机预览画面应该选择的角度
        switch (rotation) {
            case Surface.ROTATION_0:
                degree = 90;
                break;
            case Surface.ROTATION_90:
                degree = 0;
                break;
            case Surface.ROTATION_180:
                degree = 270;
                break;
            case Surface.ROTATION_270:
                degree = 180;
                break;
        }
        return degree;
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Screen size is read before the views are bound so captures can use it; Register needs
        // the attached activity to reach the sensor service.
        view = inflater.inflate(R.layout.fragment_photo, container, false);

        final DisplayMetrics dm = getResources().getDisplayMetrics();
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;

        getFindView();
        Register();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mSensorManager != null) {
            mSensorManager.registerListener(listener, mOrientation, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this release, the camera is opened again only when surfaceCreated runs;
        // restartCamera does nothing on a null camera.
        releaseCamera();
        mSensorManager.unregisterListener(listener, mOrientation);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseCamera();
        mSensorManager.unregisterListener(listener, mOrientation);
    }


    /**
     * Binds the views and wires the buttons and the surface callback; isSeoncd must be set before
     * this runs for the skip button to be hidden.
     */
    private void getFindView() {
        mTv_cancel = (TextView) view.findViewById(R.id.mTv_cancel);
        mTv_skip = (TextView) view.findViewById(R.id.mTv_skip);
        if (isSeoncd) {
            mTv_skip.setVisibility(View.INVISIBLE);
        }
        mBjImage = (ImageView) view.findViewById(R.id.mIv_bj);
        mSurfaceView = (SurfaceView) view.findViewById(R.id.mSurfaceView);
        mReversal = (ImageView) view.findViewById(R.id.mReversal);

        mFlashLamp = (ImageView) this.view.findViewById(R.id.FlashLamp);

        mFlashLamp.setOnClickListener(this);
        mReversal.setOnClickListener(this);
        mTv_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View v) {
                if (isSeoncd) {
                    getActivity().finish();
                } else {
                    onBackPressed();
                }
            }
        });


        mTv_skip.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View v) {
                // When the host has a non-empty type, the empty intent is returned to the caller
                // as RESULT_OK; otherwise ReleaseContentDataActivity is started. In both cases the
                // intent carries mPosition "0", and extra_along and mKeyword when they apply, and
                // the activity is then finished.
                final PublishActivity typeActivity = (PublishActivity) getActivity();
                final Intent mRelease;
                if (!TextUtils.isEmpty(typeActivity.getmType())) {
                    mRelease = new Intent();
                } else {
                    mRelease = new Intent(getActivity(), ReleaseContentDataActivity.class);
                }

                mRelease.putExtra("mPosition", "0");// 设置拍照发布类型
                if (PublishActivity.AUTO_ALONG) {//与上一条动态保持一致
                    mRelease.putExtra("extra_along", true);
                }
                final PublishActivity keywordActivity = (PublishActivity) getActivity();
                if (!TextUtils.isEmpty(keywordActivity.getmKeyword())) {
                    final PublishActivity keywordSource = (PublishActivity) getActivity();
                    mRelease.putExtra("mKeyword", keywordSource.getmKeyword());
                }
                ;

                final PublishActivity resultActivity = (PublishActivity) getActivity();
                if (!TextUtils.isEmpty(resultActivity.getmType())) {
                    final PublishActivity typeSource = (PublishActivity) getActivity();
                    mRelease.putExtra("mType", typeSource.getmType());
                    getActivity().setResult(Activity.RESULT_OK, mRelease);
                } else {
                    startActivity(mRelease);
                }
                getActivity().finish();
            }
        });


        // This local holder shadows the field; the field is assigned only in surfaceCreated.
        final SurfaceHolder holder = mSurfaceView.getHolder();// 取得holder
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS); // Surface不需要自己的维护缓存
        holder.setKeepScreenOn(true);// 屏幕常亮
        mSurfaceView.setFocusable(true);
        mSurfaceView.getHolder().addCallback(new SurfaceCallback());
    }

    /**
     * Toggles between torch and off. A mode other than torch, such as "off", switches to torch
     * when it is supported and shows the open icon; torch switches to off. A camera that reports
     * no flash modes is left unchanged.
     */
    public void turnLight(final Camera mCamera) {
        if (mCamera == null) {
            return;
        }
        final Camera.Parameters parameters = mCamera.getParameters();
        if (parameters == null) {
            return;
        }
        final List<String> mSupportedFlashModes = parameters.getSupportedFlashModes();
        String flashMode = "";
        // Check if camera flash exists
        if (mSupportedFlashModes != null) {
            flashMode = parameters.getFlashMode();
            PlatoLog.i(TAG, "Flash mode: " + flashMode);
            PlatoLog.i(TAG, "Flash modes: " + mSupportedFlashModes);
            if (!Parameters.FLASH_MODE_TORCH.equals(flashMode)) {
                // Turn on the flash
                if (mSupportedFlashModes.contains(Parameters.FLASH_MODE_TORCH)) {
                    parameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
                    mFlashLamp.setImageResource(R.drawable.icon_pip_flash_open);
                    mCamera.setParameters(parameters);
                }
            } else if (!Parameters.FLASH_MODE_OFF.equals(flashMode)) {
                // Turn off the flash
                if (mSupportedFlashModes.contains(Parameters.FLASH_MODE_OFF)) {
                    parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
                    mFlashLamp.setImageResource(R.drawable.icon_pip_flash_close);
                    mCamera.setParameters(parameters);
                } else {
                    PlatoLog.e(TAG, "FLASH_MODE_OFF not supported");
                }
            }
        }
    }

    /**
     * 切换前后置摄像头
     */
    @SuppressWarnings("deprecation")
    private void mChangeCamer() {
        // Acts only with an open camera and exactly two cameras. It looks for the camera facing
        // the other way, releases the current one before opening the new one, applies orientation
        // and the saved holder, and restarts preview. Only the back path runs initParmesr, so the
        // front camera keeps the parameters it opens with; the front path hides the flash button
        // and the back path shows it with the closed icon.
        if (cameraInst == null) {
            return;
        }
        final CameraInfo cameraInfo = new CameraInfo();
        final int cameraCount = Camera.getNumberOfCameras();// 得到摄像头的个数
        if (cameraCount != 2) {
            return;
        }
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);// 得到每一个摄像头的信息
            if (mCurrintPhoto == 1) {
                // 现在是后置，切换前置
                if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                    releaseCamera();
                    cameraInst = Camera.open(i);// 打开当前选中的摄像头
                    try {
                        cameraInst.setDisplayOrientation(getPreviewDegree(getActivity()));
                        cameraInst.setPreviewDisplay(holder);
                        mFlashLamp.setVisibility(View.GONE); // 前置隐藏闪光灯
                    } catch (final IOException e) {
                        e.printStackTrace();
                    }
                    cameraInst.startPreview();// 开始预览
                    mCurrintPhoto = 0;
                    break;
                }
            } else {
                // 现在是前置， 变更为后置
                if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
                    releaseCamera();
                    cameraInst = Camera.open(i);
                    try {
                        initParmesr();
                        mFlashLamp.setVisibility(View.VISIBLE); // 后置显示闪光灯
                        mFlashLamp.setImageResource(R.drawable.icon_pip_flash_close);
                        cameraInst.setDisplayOrientation(getPreviewDegree(getActivity()));
                        cameraInst.setPreviewDisplay(holder);
                    } catch (final IOException e) {
                        e.printStackTrace();
                    }
                    cameraInst.startPreview();
                    mCurrintPhoto = 1;
                    break;
                }
            }
        }
    }

    /**
     * The listener is stored before the capture starts so MyPictureCallback can find it; the
     * result arrives later on that callback. With no open camera, a toast reports that camera
     * permission is not enabled.
     */
    public void takePhoto(takePhotoOnClickListener mListener) {
        mtakePhotoOnClickListener = mListener;

        if (cameraInst != null) {
            try {
                cameraInst.takePicture(null, null, new MyPictureCallback());
            } catch (Exception ex) {
                Log.e(TAG, "", ex);
            }
        } else {
            Toast.makeText(getContext(), "摄像头权限未开启", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ties the camera's life to the preview surface: open on create, reconfigure on change,
     * release on destroy.
     */
    private final class SurfaceCallback implements Callback {

        @Override
        public void surfaceCreated(final SurfaceHolder holder) {
            try {
                // Any failure here, such as denied permission or a busy camera, releases the
                // camera and leaves it null; surfaceChanged then shows the fallback background.
                cameraInst = Camera.open();
                initParmesr(); // 修改参数
                cameraInst.setPreviewDisplay(holder);
                cameraInst.setDisplayOrientation(getPreviewDegree(getActivity())); // 设置预览照片的显示方向
                cameraInst.startPreview();
                PhotoFragment.this.holder = holder; // 保存
            } catch (final Exception e) {
                e.printStackTrace();
                releaseCamera();
            }
        }

        @Override
        public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
            // A null camera means opening failed, so the preview and the switch and flash buttons
            // are hidden and the background image is shown.
            if (cameraInst == null) {
                // 摄像头未能打开，显示背景图
                mSurfaceView.setVisibility(View.GONE);
                mBjImage.setVisibility(View.VISIBLE);

                mReversal.setVisibility(View.INVISIBLE);
                mFlashLamp.setVisibility(View.INVISIBLE);

                return;
            }
            try {
                // Reapplies parameters after a surface size change; failures are only printed so
                // the preview keeps its earlier settings.
                initParmesr();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        @Override
        public void surfaceDestroyed(final SurfaceHolder holder) {
            // The next surfaceCreated opens the default camera, so the side flag returns to 1 to
            // stay in step with it.
            mCurrintPhoto = 1;
            releaseCamera();
        }
    }

    /**
     * Needs a non-null cameraInst. previewRate is screen height/width, e.g. 1920/1080 ≈ 1.78, and
     * is passed with 800 to CamParaUtil for both preview and picture sizes. Auto focus is set
     * first and replaced by continuous-video focus when supported; pending auto focus is cancelled
     * before the parameters are applied.
     */
    @SuppressWarnings("deprecation")
    private void initParmesr() {
        final float previewRate = getScreenRate(getActivity());

        parameters = cameraInst.getParameters();
        parameters.setPictureFormat(ImageFormat.JPEG); // 设置照片的输出格式
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        final Camera.Size PreviewSize = CamParaUtil.getInstance().getPropPictureSize(parameters.getSupportedPreviewSizes(),
                previewRate, 800);
        parameters.setPreviewSize(PreviewSize.width, PreviewSize.height); // 设置preview的尺寸为最佳尺寸

        final Size optimalPictureSize = CamParaUtil.getInstance().getPropPictureSize(
                parameters.getSupportedPictureSizes(), previewRate, 800);
        parameters.setPictureSize(optimalPictureSize.width, optimalPictureSize.height);
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        cameraInst.cancelAutoFocus();
        parameters.setJpegQuality(100);// 设置照片的质量
        cameraInst.setParameters(parameters);
    }

    /**
     * 照片回调接口
     */
    private final class MyPictureCallback implements PictureCallback {

        @Override
        public void onPictureTaken(final byte[] data, final Camera camera) {
            PlatoLog.e("data", "data");
            // The raw bytes are saved first because ImageFactory.radio reads from a file path.
            path = FileUtils.savebytes(data, getTime());

            Bitmap radio = null;
            // Back camera: rotate by the preview degree (90 in portrait). Front camera: rotate by
            // -90, then pass the result through ImageFactory.convert. Any other side value leaves
            // the bitmap null.
            if (mCurrintPhoto == 1) {
                radio = ImageFactory.radio(path, mWidth, mHeight, getPreviewDegree(getActivity()));
            } else if (mCurrintPhoto == 0) {
                // 前置摄像头旋转
                final Bitmap bitmap = ImageFactory.radio(path, mWidth, mHeight, -90);
                radio = ImageFactory.convert(bitmap);
            }

            // Roll compensation: 60 rotates by -90, -60 rotates by 90, and values from -45 to 45
            // leave the image as is.
            if (mZ > 45) {
                radio = ImageFactory.reviewPicRotate(radio, -90);
            } else if (mZ < -45) {
                radio = ImageFactory.reviewPicRotate(radio, 90);
            }

            final String time = getTime();
            FileUtils.saveBitmap(radio, time);

            String newPath = null;
            // FileUtils.saveBitmap is expected to write TEMP_IMG_DIR/<time>.JPEG; if that file
            // does not exist, the listener receives null.
            final File file = new File(PlatoConstant.TEMP_IMG_DIR, time + ".JPEG");
            if (file.exists()) {
                newPath = file.getPath();
            }
            if (mtakePhotoOnClickListener != null) {
                mtakePhotoOnClickListener.takePhoto(newPath);
            }
        }
    }

    /**
     * Restarts preview on the current camera after a capture, since legacy Camera stops preview
     * once takePicture runs.
     */
    public void restartCamera() {
        if (cameraInst != null) {
            cameraInst.startPreview();
        }
    }

    /**
     * Clearing the field makes repeated calls harmless and lets the other null checks see that no
     * camera is held.
     */
    private void releaseCamera() {
        if (cameraInst != null) {
            cameraInst.release();
            cameraInst = null;
        }
    }

    /**
     * Current display size in pixels; in portrait the width is smaller than the height.
     */
    @SuppressWarnings("deprecation")
    public Point getScreenMetrics(final Context context) {
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        final int w_screen = dm.widthPixels;
        final int h_screen = dm.heightPixels;
        return new Point(w_screen, h_screen);

    }

    /**
     * Height over width, e.g. 2340/1080 ≈ 2.17, used as the aspect target in initParmesr.
     */
    @SuppressWarnings("deprecation")
    public float getScreenRate(final Context context) {
        final Point P = getScreenMetrics(context);
        final float H = P.y;
        final float W = P.x;
        return (H / W);

    }

    /**
     * Required by AutoFocusCallback and left empty.
     */
    @Override
    public void onAutoFocus(final boolean success, final Camera camera) {

    }

    /**
     * Starts MainActivity on fragment index 3 in a new, cleared task, so earlier activities are
     * gone, then finishes the host.
     */
    public void onBackPressed() {
        final Intent main = new Intent(getActivity(), MainActivity.class);
        main.putExtra(Extra.FRAGMENT, 3);
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(main);
        getActivity().finish();
    }

    /**
     * 选择最佳尺寸
     *
     * @param parameters
     * @param screenResolution
     * @return
     */
    @SuppressWarnings("unused")
    private Point getBestCameraResolution(final Parameters parameters, final Point screenResolution) {
        // Compares each preview size's height/width with screen x/y; a 1080x1920 screen gives
        // 0.5625, which 1920x1080 matches exactly. The starting difference of 100 lets the first
        // size win at once; an empty list leaves best null.
        float mindiff = 100;
        final float x_d_y = (float) screenResolution.x / screenResolution.y;
        Size best = null;
        final List<Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        for (final Size s : supportedPreviewSizes) {
            final float tmp = Math.abs((float) s.height / s.width - x_d_y);
            if (tmp < mindiff) {
                mindiff = tmp;
                best = s;
            }
        }
        return new Point(best.width, best.height);
    }

    /**
     * 方向传感器监听
     */
    class MySensorEventListener implements SensorEventListener {


        @Override
        public void onAccuracyChanged(final Sensor sensor, final int accuracy) {

        }

        /**
         * Only the roll (values[2]) is kept, overwritten on every event; it is read at capture
         * time.
         */
        @Override
        public void onSensorChanged(final SensorEvent event) {
            final float x = event.values[0];
            final float z = event.values[2];
            mZ = z;
        }

    }

    /**
     * 注册传感器
     */
    private void Register() {
        // Registers at once, so the sensor also reports before onStart runs.
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        listener = new MySensorEventListener();
        // Registered on view creation, unregistered in onStop and registered again in onStart.
        mSensorManager.registerListener(listener, mOrientation, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Must be called before onCreateView for the skip button to be hidden; the cancel handler
     * reads the flag when clicked.
     */
    public void setisSecond() {
        isSeoncd = true;

    }
}
