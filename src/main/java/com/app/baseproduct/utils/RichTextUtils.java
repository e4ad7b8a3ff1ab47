/*
 * Renders strings into TextViews with the RichText library, binding each render to the Activity
 * that BaseRuntimeData reports as current. setRichText and setRichTextWithImageClick first use
 * containsHtml to choose between HTML rendering and a plain setText. loadRichText always parses
 * its input as HTML and wires no image click. All three size images through the same callbacks:
 * fixed small boxes while loading or after a failure, and resizeImageHolder once an image is
 * ready, which scales against the static maxImageWidth.
 */
package com.app.baseproduct.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.baseproduct.dialog.EnlargePictureDialog;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.views.MyRichText;
import com.app.util.Logger;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.List;

public class RichTextUtils {
    /**
     * Screen width in pixels of the first current Activity seen. It is filled lazily on the first
     * render and kept for the life of the process, so later renders never measure again.
     */
    private static int maxImageWidth;

    /**
     * @param content
     * @param textView
     */
    public static void loadRichText(String content, TextView textView){
        Activity activity = BaseRuntimeData.getInstance().getCurrentActivity();
        // The zero check makes the measurement happen only once. resizeImageHolder relies on the
        // value being set before any image becomes ready.
        if(maxImageWidth == 0){
            maxImageWidth = ScreenUtils.getScreenWidth(activity);
        }
        RichText.fromHtml(content)
                .scaleType(ImageHolder.ScaleType.fit_xy)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                .autoFix(false)
                .clickable(true)
                .autoPlay(false)
                .bind(activity)
                .singleLoad(false)
                .fix(new ImageFixCallback() {
                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {
                        // A failed image keeps a 60x60 box, so the text layout still reserves room
                        // for it.
                        holder.setWidth(60);
                        holder.setHeight(60);
                    }

                    @Override
                    public void onInit(ImageHolder holder) {

                    }

                    @Override
                    public void onImageReady(ImageHolder holder, int textWidth, int textHeight) {
                        resizeImageHolder(holder,textWidth,textHeight);
                    }

                    @Override
                    public void onSizeReady( final ImageHolder holder,  int width,  int height,  final ImageHolder.SizeHolder imageSizeCallback) {

                    }

                    @Override
                    public void onLoading(ImageHolder holder) {
                        // While an image loads it occupies a 30x30 box, which onImageReady later
                        // replaces with the computed size.
                        holder.setWidth(30);
                        holder.setHeight(30);

                    }
                }).into(textView);
    }

    /**
     * @param content
     * @param textView
     */
    public static void loadRichTextFit(String content, TextView textView){
        setRichText(content,textView, ImageHolder.ScaleType.fit_xy);
    }

    public static void setRichText(String content, TextView textView, ImageHolder.ScaleType scaleType){
        // Null or empty content clears the view instead of rendering.
        if(TextUtils.isEmpty(content)){
            textView.setText("");
            return;
        }
        // Text without HTML markers is set directly, bypassing RichText and its image handling.
        if(containsHtml(content)){
            Activity activity = BaseRuntimeData.getInstance().getCurrentActivity();
            if(maxImageWidth == 0){
                maxImageWidth = ScreenUtils.getScreenWidth(activity);
            }
            RichText
                    .fromHtml(content)
                    .scaleType(scaleType)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .autoFix(false)
                    .clickable(true)
                    .autoPlay(false)
                    .bind(activity)
                    .singleLoad(false)
                    .imageClick(new OnImageClickListener() {
                        @Override
                        public void imageClicked(List<String> sourceList, int clickedIndex) {
                            // The index is checked against the source list's size. The dialog
                            // opens only if the Activity captured at render time is neither
                            // finishing nor destroyed.
                            if(sourceList!=null && sourceList.size() > clickedIndex){
                                String url = sourceList.get(clickedIndex);
                                if (activity!=null && !activity.isFinishing() && !activity.isDestroyed()){
                                    new EnlargePictureDialog(activity,url).show();
                                }
                            }
                        }
                    })
                    .fix(new ImageFixCallback() {
                        @Override
                        public void onFailure(ImageHolder holder, Exception e) {
                            holder.setWidth(60);
                            holder.setHeight(60);
                        }

                        @Override
                        public void onInit(ImageHolder holder) {

                        }

                        @Override
                        public void onImageReady(ImageHolder holder, int textWidth, int textHeight) {
                            resizeImageHolder(holder,textWidth,textHeight);
                        }

                        @Override
                        public void onSizeReady( final ImageHolder holder,  int width,  int height,  final ImageHolder.SizeHolder imageSizeCallback) {

                        }

                        @Override
                        public void onLoading(ImageHolder holder) {
                            holder.setWidth(30);
                            holder.setHeight(30);

                        }
                    }).into(textView);

        }else{
            textView.setText(content);
        }
    }

    /**
     * Works like setRichText with fit_xy scaling, but targets MyRichText and logs each clicked
     * image index before opening the dialog.
     */
    public static void setRichTextWithImageClick(String content, MyRichText textView){
        if(TextUtils.isEmpty(content)){
            textView.setText("");
            return;
        }
        if(containsHtml(content)){
            Activity activity = BaseRuntimeData.getInstance().getCurrentActivity();
            if(maxImageWidth == 0){
                maxImageWidth = ScreenUtils.getScreenWidth(activity);
            }
            RichText
                    .fromHtml(content)
                    .scaleType(ImageHolder.ScaleType.fit_xy)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .autoFix(false)
                    .clickable(true)
                    .autoPlay(false)
                    .bind(activity)
                    .singleLoad(false)
                    .imageClick(new OnImageClickListener() {
                        @Override
                        public void imageClicked(List<String> sourceList, int clickedIndex) {
                            Logger.error("xiaoming","imageClicked:"+clickedIndex);
                            if(sourceList!=null && sourceList.size() > clickedIndex){
                                String url = sourceList.get(clickedIndex);
                                if (activity!=null && !activity.isFinishing() && !activity.isDestroyed()){
                                    new EnlargePictureDialog(activity,url).show();
                                }
                            }
                        }
                    })
                    .fix(new ImageFixCallback() {
                        @Override
                        public void onFailure(ImageHolder holder, Exception e) {
                            holder.setWidth(60);
                            holder.setHeight(60);
                        }

                        @Override
                        public void onInit(ImageHolder holder) {

                        }

                        @Override
                        public void onImageReady(ImageHolder holder, int textWidth, int textHeight) {
                            resizeImageHolder(holder,textWidth,textHeight);
                        }

                        @Override
                        public void onSizeReady( final ImageHolder holder,  int width,  int height,  final ImageHolder.SizeHolder imageSizeCallback) {

                        }

                        @Override
                        public void onLoading(ImageHolder holder) {
                            holder.setWidth(30);
                            holder.setHeight(30);

                        }
                    }).into(textView);

        }else{
            textView.setText(content);
        }
    }

    /**
     * Passes the Activity to RichText.clear, the counterpart of the bind(activity) call made by
     * each render method.
     */
    public static void recycleRichText(Activity activity){
        RichText.clear(activity);
    }
    /**
     * Decides by substring alone: "<img", "/>" or "</" marks content as HTML. For example,
     * "a<b>c</b>" matches through "</", while "line<br>next" contains none of the three and is
     * shown as plain text.
     */
    public static boolean containsHtml(String content){
        if(TextUtils.isEmpty(content)) return false;
        return content.indexOf("<img")>-1 || content.indexOf("/>")>-1 || content.indexOf("</")>-1;
    }
    public static void clearImageCache(){
        RichText.recycle();
    }

    /**
     * Picks the display size from the loaded size in three cases. A width under 80 gives a fixed
     * 80x75 box whatever the height. Otherwise a height under 60 is raised to 60 and the width is
     * scaled by the same factor, so 120x40 becomes 180x60. Otherwise an image wider than
     * maxImageWidth shrinks to maxImageWidth minus 200 with its aspect kept: with 1080, a
     * 2000x1000 image gives scale 880/2000 = 0.44 and ends up 880x440.
     */
    private static void resizeImageHolder(ImageHolder holder, int textWidth, int textHeight){
        if(textWidth<80){
            holder.setWidth(80);
            holder.setHeight(75);
        }else if(textHeight<60){
            // A textHeight of 0 makes the factor infinite, and the int cast then yields
            // Integer.MAX_VALUE.
            holder.setWidth((int)(textWidth*(60d/textHeight)));
            holder.setHeight(60);
        }else{
            //宽度超过最大宽度时，缩小至最大宽度减去200px
            if(textWidth>maxImageWidth){
                double scale = (double) (maxImageWidth-200) / textWidth;
                holder.setWidth((maxImageWidth-200));
                holder.setHeight((int)(textHeight*scale));
            }else{
                holder.setWidth(textWidth);
                holder.setHeight(textHeight);
            }
        }
    }
}
