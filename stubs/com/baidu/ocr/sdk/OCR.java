// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): recognises text with Debian's tesseract (tesseract-ocr, chi_sim) instead of Baidu's cloud.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The token is granted when the tesseract program is on the PATH (the licence file is not needed).
 * recognizeGeneral runs "tesseract image stdout -l chi_sim tsv" on a worker thread and turns its
 * lines into Baidu's words_result: each line's text with its box in the picture's pixels.
 */
public class OCR {

    private static final String TESSERACT = "tesseract";
    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /**
     * Unlike Baidu's SDK, which fetches a token from its server, the token text here is always
     * "tesseract", licenseFile and context are ignored, and the listener is called on the caller's
     * thread before this returns.
     */
    public void initAccessToken(OnResultListener<AccessToken> listener, String licenseFile, Context context) {
        if (findTesseract() != null) {
            listener.onResult(new AccessToken(TESSERACT));
        } else {
            listener.onError(new OCRError(OCRError.SERVICE_ERROR, "tesseract is not installed"));
        }
    }

    public void recognizeGeneral(final GeneralParams params, final OnResultListener<GeneralResult> listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File image = params.getImageFile();
                if (image == null || !image.isFile()) {
                    listener.onError(new OCRError(OCRError.IMAGE_ERROR, "image file not found: " + image));
                    return;
                }
                try {
                    listener.onResult(new GeneralResult(recognize(image)));
                } catch (IOException | JSONException e) {
                    listener.onError(new OCRError(OCRError.SERVICE_ERROR, "recognition failed: " + e.getMessage(), e));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    listener.onError(new OCRError(OCRError.SERVICE_ERROR, "recognition interrupted", e));
                }
            }
        }, "ocr-recognize").start();
    }

    private static File findTesseract() {
        String path = System.getenv("PATH");
        if (path != null) {
            for (String dir : path.split(File.pathSeparator)) {
                File file = new File(dir, TESSERACT);
                if (file.canExecute()) {
                    return file;
                }
            }
        }
        return null;
    }

    /**
     * Tesseract's TSV has one row per page, block, paragraph, line (level 4) and word (level 5); a
     * line's row gives its box, and its words follow it.
     */
    static String recognize(File image) throws IOException, InterruptedException, JSONException {
        Process process = new ProcessBuilder(TESSERACT, image.getAbsolutePath(), "stdout", "-l", "chi_sim", "tsv")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        Map<String, JSONObject> lines = new LinkedHashMap<>();
        Map<String, StringBuilder> texts = new LinkedHashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String row;
            while ((row = reader.readLine()) != null) {
                String[] cells = row.split("\t", -1);
                if (cells.length < 12 || !(cells[0].equals("4") || cells[0].equals("5"))) {
                    continue;
                }
                String key = cells[1] + "." + cells[2] + "." + cells[3] + "." + cells[4];
                if (cells[0].equals("4")) {
                    JSONObject location = new JSONObject();
                    location.put("left", Integer.parseInt(cells[6]));
                    location.put("top", Integer.parseInt(cells[7]));
                    location.put("width", Integer.parseInt(cells[8]));
                    location.put("height", Integer.parseInt(cells[9]));
                    lines.put(key, location);
                    texts.put(key, new StringBuilder());
                } else if (texts.containsKey(key) && !cells[11].trim().isEmpty()) {
                    append(texts.get(key), cells[11].trim());
                }
            }
        }
        if (process.waitFor() != 0) {
            throw new IOException("tesseract exited with " + process.exitValue());
        }
        JSONArray words = new JSONArray();
        for (Map.Entry<String, JSONObject> line : lines.entrySet()) {
            String text = texts.get(line.getKey()).toString();
            if (!text.isEmpty()) {
                words.put(new JSONObject().put("words", text).put("location", line.getValue()));
            }
        }
        // log_id is the current time in milliseconds and direction is always 0. Baidu instead sets
        // log_id to identify the request on its server and uses direction to report the detected
        // turn of the picture.
        return new JSONObject()
                .put("log_id", System.currentTimeMillis())
                .put("direction", 0)
                .put("words_result_num", words.length())
                .put("words_result", words)
                .toString();
    }

    /** Words are joined directly, with a space only between two words of Latin script, digits or signs. */
    private static void append(StringBuilder line, String word) {
        if (line.length() > 0 && isLatin(line.charAt(line.length() - 1)) && isLatin(word.charAt(0))) {
            line.append(' ');
        }
        line.append(word);
    }

    private static boolean isLatin(char c) {
        return c < 0x80;
    }
}
