package com.velsavik.pdf2imageconverter.pdfreader.task;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.AsyncTask;

import com.velsavik.pdf2imageconverter.pdfreader.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the images that a conversion wrote into one folder, each with its file Uri and name. The
 * listener is called from doInBackground, so on the background thread. A missing folder gives an
 * empty list.
 */
public class LoadAllImageFromFolder extends AsyncTask<Void, Void, List<Image>> {

    private LoadAllImageFromFolder.OnLoadDoneListener onLoadDoneListener;
    private String folderPath;

    /**
     * The folder is read directly; the resolver is not needed.
     */
    public LoadAllImageFromFolder(ContentResolver contentResolver) {
    }

    @Override
    protected List<Image> doInBackground(Void... voids) {
        List<Image> imageList = new ArrayList<>();
        try {
            File[] files = new File(folderPath).listFiles();
            if (files != null) {
                for (File file : files) {
                    String name = file.getName().toLowerCase();
                    if (file.isFile() && (name.endsWith(".jpeg") || name.endsWith(".jpg") || name.endsWith(".png"))) {
                        Image image = new Image();
                        image.setUri(Uri.fromFile(file));
                        image.setFileName(file.getName());
                        imageList.add(image);
                    }
                }
            }
            if (onLoadDoneListener != null) {
                onLoadDoneListener.onLoadDone(imageList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (onLoadDoneListener != null) {
                onLoadDoneListener.onLoadError();
            }
        }
        return imageList;
    }

    public void setOnLoadDoneListener(LoadAllImageFromFolder.OnLoadDoneListener onLoadDoneListener) {
        this.onLoadDoneListener = onLoadDoneListener;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public interface OnLoadDoneListener {
        void onLoadDone(List<Image> results);

        void onLoadError();
    }
}
