/*
 * Lets the user edit a profile: initView fills the name, sex, birthday, slogan and avatar from the
 * "USER_INFO" bundle, pickers change sex and birthday, and the title's right button posts the
 * fields and, on status 1, stores them through SharePreferenceUtils before finishing. A dialog
 * offers camera or gallery for a new avatar. Either choice may first ask for a runtime permission,
 * whose answer comes back through onRequestPermissionsResult. The chosen image arrives in
 * onActivityResult, which resolves it to a file path and hands it to upToImage for a multipart
 * upload. Both network callbacks check mIsCancel, which onDestroy sets, so late responses are
 * ignored.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AndroidBug5497Workaround;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ScreenTools;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.util.FileUtil;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.utils.GlideUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineSetterActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "MineSetterActivity";

    /**
     * A new dialog is built on every tap of the photo row; onClick dismisses whichever one is
     * current.
     */
    private Dialog mDialog;
    /**
     * Request code for the gallery picker. It only has to differ from PHOTO_REQUEST_CAREMA,
     * because onActivityResult tells the two sources apart by this value.
     */
    public static final int CHANGE_PHOTO = 23;
    private static final int PHOTO_REQUEST_CAREMA = 1;
    /**
     * Display labels for the sex picker, loaded in initData; the picker's selected index is looked
     * up in this list.
     */
    private List<String> mSexTabs;
    private OptionsPickerView mOptionPickerView;
    private TimePickerView mTimePickerView;
    private String pathUrl;
    @BindView(R.id.qipaxiu_mine_setter_name)
    EditText qipaxiuMineSetterName;
    @BindView(R.id.qipaxiu_mine_setter_sex)
    TextView qipaxiuMineSetterSex;
    @BindView(R.id.qipaxiu_mine_setter_birth)
    TextView qipaxiuMineSetterBirth;
    @BindView(R.id.qipaxiu_mine_setter_slogen)
    EditText qipaxiuMineSetterSlogen;
    @BindView(R.id.tv_photo_view_image)
    ImageView tvPhotoViewImage;
    /**
     * Read once when the activity object is created; onClick uses it to choose between a file URI
     * and a FileProvider URI.
     */
    int currentapiVersion = Build.VERSION.SDK_INT;
    /**
     * Kept as a field so that onRequestPermissionsResult can still launch the camera with the same
     * output URI after the camera permission is granted.
     */
    Uri fileUri = null;
    @BindView(R.id.mine_setter_title_left_bt)
    LinearLayout mineSetterTitleLeftBt;
    @BindView(R.id.mine_setter_title_right_bt)
    TextView mineSetterTitleRightBt;
    /**
     * Set in onDestroy; both upload callbacks return at once when it is true, so they never touch
     * views or finish an activity that is already gone.
     */
    private boolean mIsCancel;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_mine_setter_layout;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white);
        mImmersionBar.init();
        // Called after the immersion bar setup, so that the window resizes correctly above the
        // soft keyboard for the editable fields.
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void initData() {
        // Must run before any click can open the sex picker, because onOptionsSelect indexes this
        // list.
        mSexTabs = Arrays.asList(getResources().getStringArray(R.array.sex_setter_tag));
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getBundleExtra("USER_INFO");
        if (bundle != null) {
            String icon = bundle.getString("USER_ICON");
            // An icon value without "http" is treated as a relative path and gets the resource
            // host put in front. A null icon is passed on to Glide unchanged.
            if (icon != null && !icon.contains("http")) {
                icon = "http://res.demo.example" + icon;
            }
            GlideUtils.getInstance().GlideCircleImg(this, icon, tvPhotoViewImage);
            String name = bundle.getString("USER_NAME");
            qipaxiuMineSetterName.setText(name);
            // Puts the cursor after the last character, so typing appends to the existing name.
            qipaxiuMineSetterName.setSelection(qipaxiuMineSetterName.length());
            qipaxiuMineSetterSex.setText(bundle.getString("USER_SEX"));
            qipaxiuMineSetterBirth.setText(bundle.getString("USER_BIRTH"));
            qipaxiuMineSetterSlogen.setText(bundle.getString("USER_SLOGIN"));
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a fresh press is checked. If the touch lands outside the focused input while the
        // keyboard is showing, the keyboard is hidden and the event is consumed, so that tap does
        // not also click whatever lies under it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (ScreenTools.isShouldHideInput(ev, v) && ScreenTools.isSoftShowing(getWindow(), getWindowManager())) {
                LogUtil.d(TAG, "isShouldHideInput come in");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != imm) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.ll_up_photo, R.id.qipaxiu_mine_setter_sex, R.id.qipaxiu_mine_setter_birth,
            R.id.mine_setter_title_left_bt, R.id.mine_setter_title_right_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_up_photo:
                mDialog = new Dialog(this, R.style.MyDialog);
                mDialog.setContentView(R.layout.mydialog_phote_view);
                TextView tv_app_photo_pai_zhao = (TextView) mDialog.findViewById(R.id.tv_app_photo_pai_zhao);
                TextView tv_app_edit_photo_image = (TextView) mDialog.findViewById(R.id.tv_app_edit_photo_image);
                TextView cancel = (TextView) mDialog.findViewById(R.id.tv_app_edit_photo_qu_xiao);
                tv_app_photo_pai_zhao.setOnClickListener(this);
                tv_app_edit_photo_image.setOnClickListener(this);
                cancel.setOnClickListener(this);
                mDialog.show();

                break;
            case R.id.qipaxiu_mine_setter_sex:
                // Built once and reused. setPicker still runs on every open, so the list is always
                // current.
                if (mOptionPickerView == null) {
                    mOptionPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // options1 is the index of the chosen row in mSexTabs; options2 and
                            // options3 are unused because only one column is set.
                            qipaxiuMineSetterSex.setText(mSexTabs.get(options1));
                        }
                    }).build();
                }
                mOptionPickerView.setPicker(mSexTabs);
                mOptionPickerView.show();
                break;
            case R.id.qipaxiu_mine_setter_birth:
                // Built lazily and reused, so a later open keeps the range chosen here. The range
                // ends at the moment of the first open.
                if (mTimePickerView == null) {
                    Calendar startDate = Calendar.getInstance();
                    // Calendar months are zero-based, and day 0 rolls back to the last day of the
                    // month before, so this start lands just before the first of January 1970.
                    startDate.set(1970, 0, 0);
                    Calendar endDate = Calendar.getInstance();
                    mTimePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            SimpleDateFormat formatter = new
                                    SimpleDateFormat("yyyy-MM-dd");
                            String dateString = formatter.format(date);
                            LogUtil.d(TAG, dateString);
                            qipaxiuMineSetterBirth.setText(dateString);
                        }
                    })
                            .setCancelText("取消")//取消按钮文字
                            .setSubmitText("确认")//确认按钮文字
                            .setRangDate(startDate, endDate)
                            .isCenterLabel(false)
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();
                }
                mTimePickerView.show();
                break;
            case R.id.mine_setter_title_left_bt:
                finish();
                break;
            case R.id.mine_setter_title_right_bt:
                uptonameandage();
                break;
        }
    }

    /**
     * Validates and posts the profile form. The name and slogan are trimmed and must not be empty,
     * but the birthday may be sent blank. The sex label is sent as a code: text containing "男"
     * gives 1, text containing "女" gives 2, and anything else, including an empty label, gives 0.
     */
    private void uptonameandage() {
        final String name = qipaxiuMineSetterName.getText().toString().trim();
        final String sex = qipaxiuMineSetterSex.getText().toString();
        int sexs = 0;
        if (sex.contains("男")) {
            sexs = 1;

        } else if (sex.contains("女")) {
            sexs = 2;
        }
        final String birth = qipaxiuMineSetterBirth.getText().toString();
        final String slogn = qipaxiuMineSetterSlogen.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.makeText(QiPaxiuApp.getIntance(), "昵称不能为空", Toast.LENGTH_SHORT).showInCenter();
        } else if (TextUtils.isEmpty(slogn)) {
            ToastUtil.makeText(QiPaxiuApp.getIntance(), "个性签名不能为空", Toast.LENGTH_SHORT).showInCenter();
        } else {
            OkGo.<String>post("http://api.demo.example/usercenterajax/info")
                    .tag(this)
                    .params("nickname", name)
                    .params("sex", sexs)
                    .params("birthday", birth)
                    .params("sign", slogn)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Guard against a response that arrives after onDestroy.
                            if (mIsCancel) {
                                return;
                            }
                            LogUtil.e(TAG, "onSuccess" + response.body().toString());
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                // Only status 1 counts as success. The values are then cached
                                // locally, with sex stored as the displayed label rather than the
                                // numeric code, and the screen closes. Any other status shows the
                                // server's "msg" text.
                                if (jsonObject.optInt("status") == 1) {
                                    ToastUtil.makeText(QiPaxiuApp.getIntance(), "编辑成功", Toast.LENGTH_SHORT).showInCenter();
                                    SharePreferenceUtils.setuser_name(name);
                                    SharePreferenceUtils.setsex(sex);
                                    SharePreferenceUtils.setbirth(birth);
                                    SharePreferenceUtils.setsign(slogn);
                                    finish();
                                } else {
                                    ToastUtil.makeText(QiPaxiuApp.getIntance(), jsonObject.optString("msg"), Toast.LENGTH_SHORT)
                                            .showInCenter();
                                }

                            } catch (JSONException e) {
                                LogUtil.e(TAG, "uptonameandage get error");
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LogUtil.e(TAG, "onError" + response.body());
                        }
                    });

        }

    }

    /**
     * Uploads the file at url as the "avatar" part of a multipart post. An empty or null url,
     * which getImagePath can return when a URI cannot be resolved, skips the request without
     * telling the user.
     */
    private void upToImage(String url) {
        LogUtil.d(TAG, "upToImage url is " + url);
        if (!TextUtils.isEmpty(url)) {
            OkGo.<String>post("http://api.demo.example/usercenterajax/setavatar")
                    .tag(this)
                    .isMultipart(true)
                    .params("avatar", new File(url))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (mIsCancel) {
                                return;
                            }
                            LogUtil.d(TAG, response.body().toString());
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                int status = jsonObject.optInt("status");
                                // Status 0 shows the server's message and status 1 shows the new
                                // avatar URL from the response and stores it. Any other status
                                // does nothing.
                                if (status == 0) {
                                    ToastUtil.makeText(QiPaxiuApp.getIntance(), jsonObject.optString("msg"), Toast.LENGTH_SHORT).showInCenter();
                                } else if (status == 1) {
                                    ToastUtil.makeText(QiPaxiuApp.getIntance(), "上传成功", Toast.LENGTH_SHORT).showInCenter();
                                    String icon = jsonObject.optString("avatar");
                                    GlideUtils.getInstance().GlideCircleImg(MineSetterActivity.this, icon, tvPhotoViewImage);
                                    SharePreferenceUtils.setuser_photo(icon);
                                }
                            } catch (JSONException e) {
                                LogUtil.e(TAG, "upToImage get error");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LogUtil.e(TAG, "onError: " + response.body());
                        }
                    });
        }

    }

    /**
     * Handles the three dialog buttons. Cancel has no case of its own and is covered by the shared
     * dismiss at the end, which also runs after either of the other two actions.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_app_photo_pai_zhao:
                LogUtil.d(TAG, "拍照");
                // With no external storage the camera branch does nothing, and
                // createImageStoragePath, which would return null, is never called.
                if (FileUtil.hasSdcard()) {
                    File tempFile = createImageStoragePath();

                    try {
                        // The capture file is named to the second, so a second capture within the
                        // same second reuses the same name. The old file is deleted and an empty
                        // one created for the camera app to write into.
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                        tempFile.createNewFile();
                        LogUtil.d(TAG, "onClick: " + tempFile.getAbsolutePath());
                    } catch (IOException e) {
                        LogUtil.e(TAG, "onClick get file fath error");
                        return;
                    }
                    if (currentapiVersion < 24) {
                        fileUri = Uri.fromFile(tempFile);
                    } else {
                        fileUri = FileProvider.getUriForFile(this, "com.selvidex.qipaxiu.FileProvider", tempFile);
                    }
                    // The path is saved through SharePreferenceUtils because onActivityResult
                    // reads it back from there, not from a field.
                    SharePreferenceUtils.setcamameUrl(tempFile.getAbsolutePath());
                    if (ContextCompat.checkSelfPermission(MineSetterActivity.this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Request code 2 is the camera case in onRequestPermissionsResult, which
                        // launches the capture with the fileUri prepared above.
                        ActivityCompat.requestPermissions(MineSetterActivity.this, new String[]{Manifest.permission.CAMERA}, 2);
                    } else {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                        startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
                    }
                }
                break;
            case R.id.tv_app_edit_photo_image:
                LogUtil.d(TAG, "图库");
                if (ContextCompat.checkSelfPermission(MineSetterActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 is the gallery case in onRequestPermissionsResult, which
                    // calls showImage if access is granted.
                    ActivityCompat.requestPermissions(MineSetterActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                } else {
                    showImage();
                }
                break;
        }
        mDialog.dismiss();

    }

    private void showImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CHANGE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PHOTO_REQUEST_CAREMA:
                // A cancelled capture leaves the empty file created in onClick on disk; nothing is
                // uploaded.
                if (resultCode == RESULT_OK) {
                    String camUrl = SharePreferenceUtils.getcamameUrl();
                    LogUtil.d(TAG, "camUrl is " + camUrl);
                    upToImage(camUrl);
                }
                break;
            case CHANGE_PHOTO:
                if (resultCode == RESULT_OK) {
                    String url;
                    // From KitKat the picker can return document URIs that need decoding, so the
                    // path is resolved in two different ways.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        url = handlerImageOnKitKia(data);
                    } else {
                        url = handlerImageBeforKitKia(data);
                    }
                    LogUtil.d(TAG, "url is " + url);
                    upToImage(url);


                }
                break;
        }

    }

    /**
     * Turns a picked URI into a file path, or "" when no branch matches, for example a document
     * URI from any other provider. For a media document, an id such as "image:42" is split on ':'
     * and its second part gives the selection "_id=42" on the external images table. For a
     * downloads document, an id such as "raw:/sdcard/Download/a.jpg" has its first four characters
     * removed to give the path, a purely numeric id is appended to the public downloads URI, and
     * anything else is queried as is.
     */
    private String handlerImageOnKitKia(Intent data) {
        String url = "";
        Uri dataData = data.getData();
        String scheme = dataData.getScheme();
        LogUtil.e(TAG, dataData.toString() + "......scheme=....." + scheme);
        if (DocumentsContract.isDocumentUri(this, dataData)) {//判断是否为document类型的uri，如果是就通过document id处理
            String wholeID = DocumentsContract.getDocumentId(dataData);//根据uri获取document id

            if ("com.android.providers.media.documents".equals(dataData.getAuthority())) {
                // Assumes the id has a type prefix before the colon; an id without ':' would make
                // index 1 out of range.
                String id = wholeID.split(":")[1];//解析出数字格式的id

                String sel = MediaStore.Images.Media._ID + "=" + id;
                url = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, sel);
            } else if ("com.android.providers.downloads.documents".equals(dataData.getAuthority())) {
                if (wholeID.startsWith("raw:")) {
                    url = wholeID.substring(4);
                } else if (!TextUtils.isEmpty(wholeID) && TextUtils.isDigitsOnly(wholeID)) {
                    // Long.valueOf is only reached after the digits-only check, so it cannot fail
                    // on letters, although a very long run of digits could still overflow a long.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(wholeID));
                    url = getImagePath(contentUri, null);
                } else {
                    url = getImagePath(dataData, null);
                }
            }
        } else if ("content".equalsIgnoreCase(dataData.getScheme())) {
            //如果是content的话直接获取其真实路径
            url = getImagePath(dataData, null);
        } else if ("file".equalsIgnoreCase(dataData.getScheme())) {
            // A file URI already holds the path, so no query is needed.
            url = dataData.getPath();
        }
        return url;
    }

    /**
     * Before KitKat the picker returns plain content URIs, so a direct query of the DATA column is
     * enough.
     */
    private String handlerImageBeforKitKia(Intent data) {
        Uri dataData = data.getData();
        return getImagePath(dataData, null);

    }

    /**
     * Returns the DATA column of the first row. Returns null if the query yields no cursor, no
     * rows or no DATA column. The cursor is always closed when present.
     */
    private String getImagePath(Uri dataData, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(dataData, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Falls back to null, not an exception, when the provider has no DATA column,
                // which is why getColumnIndex is used instead of getColumnIndexOrThrow.
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index != -1) {
                    path = cursor.getString(index);
                }
            }
            cursor.close();
        }
        return path;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grantResults array, which happens when the request is interrupted, is
                // treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showImage();
                } else {
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), "还没有图片的权限", Toast.LENGTH_SHORT).showInCenter();
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Relies on fileUri having been set in onClick before the permission request,
                    // so the capture writes to the same file whose path was saved for
                    // onActivityResult.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
                } else {
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), "还没有相机的权限", Toast.LENGTH_SHORT).showInCenter();
                }
                break;
        }
    }

    /**
     * 创建用于保存拍照后照片的文件
     */
    public static File createImageStoragePath() {
        // Returns null when there is no external storage. Otherwise it only builds a File named
        // from the current time to the second plus ".jpg" in the storage root; the file itself is
        // created by onClick.
        File file = null;
        if (FileUtil.hasSdcard()) {
            File appDir = new File(Environment.getExternalStorageDirectory()
                    .getPath());
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = new Date();
            String str = simpleDateFormat.format(date);
            // 照片命名
            String fileName = str + ".jpg";
            file = new File(appDir, fileName);
        } else {
            Log.e("sd", "is not load");
        }
        return file;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after the superclass teardown, so any upload callback that arrives later sees it and
        // returns without doing anything.
        mIsCancel = true;
    }

}
