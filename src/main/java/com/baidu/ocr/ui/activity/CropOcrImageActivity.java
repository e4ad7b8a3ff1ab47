/*
 * Lets the user pick one question region on a captured image and sends it for text recognition. On
 * create it parses any recognition JSON left in BaseRuntimeData and loads the cached image into
 * cropView. After layout it builds one selectable overlay box per filtered word result, or a
 * single default box when there are none. Tapping or moving a box makes it the selected box and
 * updates the label. The search button crops the selected box to a temporary JPEG on a background
 * thread, and resultHandler then runs recognition. A usable result is stored back in
 * BaseRuntimeData and opens OcrResultsActivity with the crop path.
 */
package com.baidu.ocr.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.util.Logger;
import com.baidu.ocr.ui.R;
import com.baidu.ocr.ui.camera.BackgroundTaskRunner;
import com.baidu.ocr.ui.crop.MyCropView;
import com.baidu.ocr.ui.crop.MyFrameOverlayView;
import com.baidu.ocr.ui.mode.CropOcrFrom;
import com.baidu.ocr.ui.mode.OcrWordsResultModel;
import com.baidu.ocr.ui.mode.WordsResult;
import com.baidu.ocr.ui.util.ImageFileUtil;
import com.baidu.ocr.ui.util.WordsFilter;
import com.baidu.ocr.ui.util.OcrRecognizer;

import app.bridge.DataCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CropOcrImageActivity extends BaseActivity implements View.OnClickListener, MyFrameOverlayView.FrameChangeListener {


    private MyCropView cropView;

    private FrameLayout frameLayout;

    private TextView txtViewOcrSearch;
    private View viewViewOcrSearch;
    private String imagePath;
    private String cropFilePath;
    private File cropFile;
    private OcrWordsResultModel ocrModel;
    /**
     * Boxes in creation order; each view's tag holds its own index in this list.
     */
    private List<MyFrameOverlayView> overlayViews=new ArrayList<>();
    /**
     * Index into overlayViews of the selected box. It starts at 0, matching the first box that
     * initCropBoxes selects.
     */
    int selectedIndex=0;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ocr_crop_image);
        super.onCreateContent(savedInstanceState);
        setTitleContent("题目搜索");
        initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        cropView = findViewById(R.id.crop_view);
        frameLayout=findViewById(R.id.frameLayout);
        txtViewOcrSearch=findViewById(R.id.txt_view_ocr_search);
        viewViewOcrSearch=findViewById(R.id.view_view_ocr_search);
        initCropView();
    }

    private void initCropBoxes(){
        // The int casts truncate, so 719.6 becomes 719. frameLayout is sized to the scaled image
        // so that box coordinates share the image's display space.
        int cropVieWidth= (int) cropView.getImageRationWidth();
        int cropViewHeight= (int) cropView.getImageRationHeight();
        float rationWidth=cropView.getImageRationWidth();
        float originWidth=cropView.getImageWidth();
        float rationHeight=cropView.getImageRationHeight();
        float viewHeight= cropView.getHeight();
        float scale=cropView.scaleRatio;
        //设置放大之后的高
        ViewGroup.LayoutParams params= frameLayout.getLayoutParams();
        params.width= cropVieWidth;
        params.height= cropViewHeight;
        frameLayout.setLayoutParams(params);
        // With no model, no word list or an empty list, one default box is offered instead.
        if(ocrModel==null||ocrModel.getWords_result()==null||ocrModel.getWords_result().size()<=0){
            addDefaultCropBox(cropVieWidth,cropViewHeight,scale);
            return;
        }
        // The filter receives the width in original-image pixels, the scaled width divided by
        // scale; for example, 1080 / 1.5 = 720.
        List<WordsResult> wordsResults=WordsFilter.filter(ocrModel.getWords_result(), (int) (cropVieWidth/scale));
        if(wordsResults.size()==0){
            addDefaultCropBox(cropVieWidth,cropViewHeight,scale);
            return;
        }
        for(int i=0;i<wordsResults.size();i++){
            WordsResult wordsResult=wordsResults.get(i);
            /*
            没有文字或位置的结果跳过
             */
            if(wordsResult.getWords()==null||wordsResult.getLocation()==null){
                continue;
            }
            /*
            宽度小于等于0的结果跳过
             */
            if(wordsResult.getLocation().getWidth()<=0){
                continue;
            }
            // Each box is inflated from its own item layout and added to frameLayout before its
            // position is set.
            ViewGroup group= (ViewGroup) LayoutInflater.from(getBaseContext()).inflate(R.layout.item_select_quest,null);

            MyFrameOverlayView view=group.findViewById(R.id.overlay_view);
            frameLayout.addView(group);
            /*
            left是以cropView的中线对称的，需要计算对等点位置
             */
            int left=(int)( cropView.getWidth()/2-(cropView.getImageWidth()/2.0f-wordsResult.getLocation().getLeft()*1.0f)*scale);
            Logger.debug("xiaoming","left=>"+left);
            // Top gets no offset, so the image's top edge is placed at the view's top edge.
            int top=(int)(wordsResult.getLocation().getTop()*scale);
            // The right edge uses getMaxWidth, while the skip check above uses getWidth.
            int right= (int) (left+wordsResult.getLocation().getMaxWidth()*scale);
            int bottom= (int) (top+wordsResult.getLocation().getHeight()*scale);
            Rect rect=new Rect(left,top,right,bottom);

            // Box numbers start at 1 and are taken from the list size, so skipped results leave no
            // gaps in the numbering.
            view.setCropBox(new MyFrameOverlayView.CropBox(rect,overlayViews.size()+1));
            addOverlayView(view,overlayViews.size());
        }

        // Selecting the first box keeps the display consistent with selectedIndex 0 and the label
        // "图1".
        if(overlayViews.size()>0){
            overlayViews.get(0).setSelsect(true);
        }
        txtViewOcrSearch.setText("图"+1);
    }

    /**
     * Covers 10% to 90% of the width and the middle third of the height; for example, width 1000
     * and height 900 give Rect(100, 300, 900, 600).
     */
    private void addDefaultCropBox(int width,int height,float scale){
        ViewGroup group= (ViewGroup) LayoutInflater.from(getBaseContext()).inflate(R.layout.item_select_quest,null);
        MyFrameOverlayView view=group.findViewById(R.id.overlay_view);
        frameLayout.addView(group);
        int left=width/10;
        int top=height/3;
        int right=left*9;
        int bottom=top*2;
        Rect rect=new Rect(left,top,right,bottom);
        view.setCropBox(new MyFrameOverlayView.CropBox(rect,1));
        addOverlayView(view,0);
        view.setSelsect(true);
        txtViewOcrSearch.setText("图"+1);
    }

    private void addOverlayView(MyFrameOverlayView view, int i) {
        // The tag holds the box's index in overlayViews; onTap reads it back as
        // selectedIndex.
        view.setTag(i);
        overlayViews.add(view);
        view.setOnFrameChangeListener(this);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        viewViewOcrSearch.setOnClickListener(this);
        initTitleBack();
    }



    /**
     * 裁图保存后发起识别的 handler
     */
    Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    startRequestData();
                    ControllerFactory.getPresenter().reportOcrRecognition("2", new DataCallback<>());

                    OcrRecognizer.recognize(getActivity().getApplicationContext(), cropFilePath, new OcrRecognizer.RecognizeCallback() {
                        @Override
                        public void onError(String error) {
                            showRecognizeError();
                        }

                        @Override
                        public void onResult(String result) {
                            try {
                                // A parse failure shows the same error tip as a recognition error.
                                OcrWordsResultModel model = JSON.parseObject((result), OcrWordsResultModel.class);
                                handleOcrResult(model, result);
                            } catch (JSONException e) {
                                Logger.debug("xiaoming",e.getMessage());
                                showRecognizeError();
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }

    };


    /**
     * 处理识别结果
     *
     * @param model
     * @param resultJson
     */
    private void handleOcrResult(OcrWordsResultModel model, String resultJson) {
        // The progress display is closed first, whatever the result turns out to be.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestDataFinish();
            }
        });
        // A null model or a null word list counts as failure; an empty list still passes on to the
        // results screen.
        if (model == null || model.getWords_result() == null) {
            showRecognizeError();
            return;
        }

        // The raw JSON is handed over through BaseRuntimeData; OcrResultsActivity reads it in
        // loadOcrResults and then clears it.
        BaseRuntimeData.getInstance().setOcrWordsResult(resultJson);
        CropOcrFrom from = new CropOcrFrom();
        from.filePath = cropFilePath;
        goTo(OcrResultsActivity.class, from);
        // Finishing removes this screen, so going back from the results does not return here.
        finish();
    }

    /**
     * 裁图
     */
    private void saveCropImage(MyFrameOverlayView overlayView) {
        // The temporary path is obtained on the calling thread; the cropping and file writing run
        // on the background thread.
        cropFilePath = ImageFileUtil.getTempPath(getBaseContext().getApplicationContext(), "crop");
        cropFile = new File(cropFilePath);
        BackgroundTaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FileOutputStream outputStream = new FileOutputStream(cropFile);
                    // The crop runs off the UI thread. Recognition is triggered only when a bitmap
                    // was produced, and the stream is closed in either case once no exception
                    // occurs.
                    Bitmap bitmap = cropView.cropBitmap(overlayView.getFrameRect());
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        resultHandler.sendEmptyMessage(1);
                    }
                    outputStream.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        });
    }


    /**
     * 初始化剪切视图
     */
    private void initCropView() {
        // The stored result is used once and then cleared. A parse error leaves ocrModel null,
        // which leads to the default box.
        if (!TextUtils.isEmpty(BaseRuntimeData.getInstance().getOcrWordsResult())) {
            try {
                ocrModel = JSON.parseObject((BaseRuntimeData.getInstance().getOcrWordsResult()), OcrWordsResultModel.class);
            } catch (JSONException e) {
            }
            BaseRuntimeData.getInstance().setOcrWordsResult("");
        }
        File file = ImageFileUtil.getCacheFile(getApplicationContext());
        imagePath = file.getAbsolutePath();
        cropView.setFilePath(imagePath);
        // Posting defers box creation until after layout, so that cropView's measured size and
        // scale are available.
        cropView.post(() -> onCropViewReady());
    }

    private void onCropViewReady() {
        initCropBoxes();
    }


    /**
     * 显示识别失败的提示
     */
    private void showRecognizeError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String tip = "题目识别失败，请从选择您要识别的题目并点击搜索题目按钮";
                showToast(tip);
                requestDataFinish();
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_view_ocr_search) {
            //搜索题目
            if(overlayViews.size()>selectedIndex){
                saveCropImage(overlayViews.get(selectedIndex));
            }
        }
    }

    @Override
    public void onFrameChanged(RectF cropRect, MyFrameOverlayView frame) {
        // A frame that is already selected keeps the current selection.
        if (frame.isFrameSelected()) {
            return;
        }
        // Other boxes are cleared only when there is more than one box; the label shows the
        // 1-based box number.
        if(overlayViews.size()>1){
            for (int i = 0; i < overlayViews.size(); i++) {
                overlayViews.get(i).setSelsect(false);
            }
        }
        frame.setSelsect(true);
        selectedIndex= (int) frame.getTag();
        txtViewOcrSearch.setText("图"+(selectedIndex+1));
    }

    @Override
    public void onTap(MyFrameOverlayView frame) {
        // Unlike onFrameChanged, a tap on an already selected box still runs the full selection
        // update.
        if(overlayViews.size()>1){
            for (int i = 0; i < overlayViews.size(); i++) {
                overlayViews.get(i).setSelsect(false);
            }
        }
        // Selection through onTap or a frame change updates selectedIndex and the
        // label.
        selectedIndex= (int) frame.getTag();
        frame.setSelsect(true);
        txtViewOcrSearch.setText("图"+(selectedIndex+1));
    }

    @Override
    protected void onDestroy() {
        // Removing pending messages stops a crop that finishes after destroy from starting
        // recognition.
        if (overlayViews.size() > 0) {
            overlayViews.clear();
        }

        if(resultHandler!=null){
            resultHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }
}
