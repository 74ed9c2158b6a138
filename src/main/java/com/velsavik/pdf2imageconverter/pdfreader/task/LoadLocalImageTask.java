/*
 * Builds a list of local files from MediaStore on an AsyncTask worker: doInBackground runs
 * loadLocalImage, which fills imageList through loadImageFromGallery, replaces it with a
 * de-duplicated copy, sorts it newest first and hands it to the listener. folderPath and the
 * listener are read inside doInBackground, so they must be set before execute. The listener is
 * called from the background thread, and the same list is also returned to onPostExecute. An
 * exception that escapes a loading step is reported through onLoadError, while a failing row is
 * only skipped.
 */
package com.velsavik.pdf2imageconverter.pdfreader.task;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;

import com.velsavik.pdf2imageconverter.pdfreader.model.LocalImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadLocalImageTask extends AsyncTask<Void, Void, List<LocalImage>> {

    private ContentResolver contentResolver;
    /**
     * Filled by the loader methods and then replaced by removeDuplicate's result; after an error
     * it holds whatever was loaded so far, which doInBackground still returns.
     */
    private List<LocalImage> imageList;
    private LoadLocalImageTask.OnLoadDoneListener onLoadDoneListener;
    /**
     * Null selects the PDF search in the external Files collection; any other value selects a
     * path-substring search of internal images.
     */
    private String folderPath;

    public LoadLocalImageTask(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
        this.imageList = new ArrayList<>();

    }

    @Override
    protected List<LocalImage> doInBackground(Void... voids) {
        loadLocalImage();
        return imageList;
    }

    @Override
    protected void onPostExecute(List<LocalImage> localImages) {
        super.onPostExecute(localImages);
    }

    private void loadLocalImage() {
        try {
            loadImageFromGallery();


            // removeDuplicate returns a new list in HashMap order, which is why the sort below is
            // needed to get a newest-first order.
            imageList = removeDuplicate();


            // Descending by date: Long.compare(o2, o1) puts a file dated 200 before one dated 100,
            // and equal dates keep their relative order because Collections.sort is stable.
            Collections.sort(imageList, new Comparator<LocalImage>() {
                @Override
                public int compare(LocalImage o1, LocalImage o2) {
                    return Long.compare(o2.getDate(), o1.getDate());
                }
            });

            // With no listener set, the list is only returned from doInBackground.
            if (onLoadDoneListener != null) {
                onLoadDoneListener.onLoadDone(imageList);
            }

        } catch (Exception e) {
            e.printStackTrace();

            if (onLoadDoneListener != null) {
                onLoadDoneListener.onLoadError();
            }
        }


    }

    /**
     * Keeps one entry per file-name-and-size pair and drops zero-length files. Two "a.pdf" files
     * of 1024 bytes in different folders share the key "a.pdf-1024", so only the later one in
     * imageList survives, because put replaces the earlier value.
     */
    private List<LocalImage> removeDuplicate() {
        List<LocalImage> results = new ArrayList<>();

        if (imageList.size() == 0) {
            return results;
        }

        Map<String, LocalImage> map = new HashMap<>();


        for (LocalImage e : imageList) {
            if (e.getFileSize() > 0) {
                map.put(e.getFileName() + "-" + e.getFileSize(), e);
            }
        }

        results.addAll(map.values());

        return results;
    }

    /**
     * Only the DATA and DATE_TAKEN columns are read back; file name and size come from the file on
     * disk, not from DISPLAY_NAME or SIZE.
     */
    private void loadImageFromGallery() {
        final String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATE_TAKEN,
        };


        Cursor cursor=null;

        // With no folder, the external Files collection is searched for paths ending in ".pdf",
        // ordered by _ID. With a folder, internal images whose path contains folderPath are
        // searched. In LIKE, any % or _ in folderPath act as wildcards.
        if (folderPath == null) {



            cursor = contentResolver.query(MediaStore.Files.getContentUri("external"),
                    projection,
                    MediaStore.Images.Media.DATA + " LIKE '%.pdf'",

                    null,
                    MediaStore.Images.Media._ID);


        } else {

            cursor = contentResolver.query(MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                    projection,
                    MediaStore.Images.Media.DATA + " like ? ",
                    new String[]{"%" + folderPath + "%"},
                    null);
        }


        // If query returned null, getCount throws and the exception reaches loadLocalImage, which
        // calls onLoadError.
        int count = cursor.getCount();
        String[] arrPath = new String[count];

        // Each row has its own try, so a row that throws is printed and skipped while the
        // remaining rows are still read.
        for (int i = 0; i < count; i++) {
            try {
                cursor.moveToPosition(i);
                LocalImage localImage = new LocalImage();
                int dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int columnDateTaken = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
                // DATA holds a filesystem path; parsed as a Uri it has no scheme, so getPath gives
                // the path back, e.g. "/sdcard/Download/a.pdf".
                localImage.setUri(Uri.parse(cursor.getString(dataColumnIndex)));

                File file = new File(localImage.getUri().getPath());

                localImage.setFileName(file.getName());
                localImage.setFileSize(file.length());
                localImage.setDate(cursor.getLong(columnDateTaken));

                // Rows whose file no longer exists on disk are dropped, though their path is still
                // logged below.
                if (file.exists()) {
                    imageList.add(localImage);
                }

                arrPath[i] = cursor.getString(dataColumnIndex);
                Log.i("PATH", arrPath[i]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        cursor.close();
    }

    /**
     * Same row mapping as loadImageFromGallery, against external images. With no folder, all images
     * are returned, ordered by _ID.
     */
    private void loadImageFromSDCard() {
        final String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATE_TAKEN,
        };


        Cursor cursor = null;

        if (folderPath == null) {

            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    MediaStore.Images.Media._ID);


        } else {

            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    MediaStore.Images.Media.DATA + " like ? ",
                    new String[]{"%" + folderPath + "%"},
                    null);
        }


        int count = cursor.getCount();
        String[] arrPath = new String[count];

        for (int i = 0; i < count; i++) {
            try {
                cursor.moveToPosition(i);
                LocalImage localImage = new LocalImage();
                int dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int columnDateTaken = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
                localImage.setUri(Uri.parse(cursor.getString(dataColumnIndex)));

                File file = new File(localImage.getUri().getPath());

                localImage.setFileName(file.getName());
                localImage.setFileSize(file.length());
                localImage.setDate(cursor.getLong(columnDateTaken));

                if (file.exists()) {
                    imageList.add(localImage);
                }

                arrPath[i] = cursor.getString(dataColumnIndex);
                Log.i("PATH", arrPath[i]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        cursor.close();
    }

    /**
     * Walks rootFile recursively and adds every file whose lower-cased name ends in .png, .jpg,
     * .jpeg, .gif, .bmp or .webp, so "Photo.JPG" matches. listFiles returns null for a path that
     * is not a readable directory, which ends that branch with nothing added.
     */
    private void getInternalImage(File rootFile) {
        File[] file = rootFile.listFiles();

        if (file != null) {
            if (file.length > 0) {
                for (File temp : file) {
                    if (temp.isDirectory()) {
                        getInternalImage(temp);
                    } else {
                        if (temp.getName().toLowerCase().endsWith(".png") || temp.getName().toLowerCase().endsWith(".jpg") || temp.getName().toLowerCase().endsWith(".jpeg") || temp.getName().toLowerCase().endsWith(".gif") || temp.getName().toLowerCase().endsWith(".bmp") || temp.getName().toLowerCase().endsWith(".webp")) {
                            LocalImage localImage = new LocalImage();

                            localImage.setFileName(temp.getName());
                            localImage.setFileSize(temp.length());
                            localImage.setUri(Uri.fromFile(temp));

                            File file1 = new File(localImage.getUri().getPath());


                            // The date comes from the file's last-modified time, in epoch
                            // milliseconds, since no MediaStore row is involved here.
                            localImage.setDate(file1.lastModified());

                            if (file1.exists()) {
                                imageList.add(localImage);
                            }
                        }
                    }
                }
            }
        }
    }

    public LoadLocalImageTask.OnLoadDoneListener getOnLoadDoneListener() {
        return onLoadDoneListener;
    }

    public void setOnLoadDoneListener(LoadLocalImageTask.OnLoadDoneListener onLoadDoneListener) {
        this.onLoadDoneListener = onLoadDoneListener;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public interface OnLoadDoneListener {
        void onLoadDone(List<LocalImage> results);

        void onLoadError();
    }
}
