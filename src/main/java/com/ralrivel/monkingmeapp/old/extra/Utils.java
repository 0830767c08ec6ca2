package com.ralrivel.monkingmeapp.old.extra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ralrivel.monkingmeapp.apiservice.old.API;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Static helpers of the legacy screens and services: JSON conversions and sorting, the server's
 * date format, keyboard, sharing, sizes, files and bitmaps.
 */
public class Utils {

    /** The server's date format, e.g. "2000-01-01 00:00:01.928498+00:00" (read to the second). */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** A response body as a JSON object: the object itself, or its text parsed; null when it is neither. */
    public static JSONObject objectToJSONObject(Object object) {
        if (object instanceof JSONObject) return (JSONObject) object;
        try {
            return new JSONObject(String.valueOf(object));
        } catch (JSONException e) {
            return null;
        }
    }

    /** A response body as a JSON array: the array itself, or its text parsed; empty when it is neither. */
    public static JSONArray objectToJSONArray(Object object) {
        if (object instanceof JSONArray) return (JSONArray) object;
        try {
            return new JSONArray(String.valueOf(object));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public static <T> Iterable<T> iteratorToIterable(final Iterator<T> iterator) {
        return () -> iterator;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, View view) {
        if (activity == null || view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The names of a song's "authors" joined with ", ", e.g. [{name:A},{name:B}] gives "A, B"; a stored song's "authors" is that string already. */
    public static String getAuthors(Context context, JSONObject song) {
        JSONArray authors = song.optJSONArray("authors");
        if (authors == null) return song.optString("authorsString", song.optString("authors"));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < authors.length(); i++) {
            Object author = authors.opt(i);
            String name = author instanceof JSONObject ? ((JSONObject) author).optString("name") : String.valueOf(author);
            if (!name.isEmpty()) names.add(name);
        }
        return android.text.TextUtils.join(", ", names);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Copies every entry of one preference file into another. */
    public static void copySharedPreferences(SharedPreferences from, SharedPreferences to) {
        SharedPreferences.Editor editor = to.edit();
        for (Map.Entry<String, ?> entry : from.getAll().entrySet()) {
            Object v = entry.getValue();
            String key = entry.getKey();
            if (v instanceof Boolean) editor.putBoolean(key, (Boolean) v);
            else if (v instanceof Float) editor.putFloat(key, (Float) v);
            else if (v instanceof Integer) editor.putInt(key, (Integer) v);
            else if (v instanceof Long) editor.putLong(key, (Long) v);
            else if (v instanceof String) editor.putString(key, (String) v);
            else if (v instanceof Set) editor.putStringSet(key, (Set<String>) v);
        }
        editor.apply();
    }

    /** Newest "last_update" first. */
    public static JSONArray sortJsonArrayByLastUpdate(JSONArray array) {
        return sortJsonArrayByKeyDate(array, "last_update");
    }

    /** Newest date under the key first; entries without it go last. */
    public static JSONArray sortJsonArrayByKeyDate(JSONArray array, final String key) {
        return sortJsonArray(array, (a, b) -> {
            Date da = convertStringToDate(a.optString(key));
            Date db = convertStringToDate(b.optString(key));
            if (da == null || db == null) return da == null ? (db == null ? 0 : 1) : -1;
            return db.compareTo(da);
        });
    }

    /** Sorted by the text under the key, ignoring case; descending when asked. */
    public static JSONArray sortJsonArrayByJsonObjectKey(JSONArray array, final String key, final boolean descending) {
        return sortJsonArray(array, (a, b) -> {
            int c = a.optString(key).compareToIgnoreCase(b.optString(key));
            return descending ? -c : c;
        });
    }

    private static JSONArray sortJsonArray(JSONArray array, Comparator<JSONObject> comparator) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null) list.add(o);
        }
        Collections.sort(list, comparator);
        return new JSONArray(list);
    }

    /** Reads the server's date format in UTC; null when the text is not a date. */
    public static Date convertStringToDate(String date) {
        if (date == null || date.length() < DATE_FORMAT.length()) return null;
        try {
            return utcFormat().parse(date.substring(0, DATE_FORMAT.length()));
        } catch (ParseException e) {
            return null;
        }
    }

    public static String convertMillisToString(long millis) {
        return utcFormat().format(new Date(millis)) + ".000000+00:00";
    }

    private static SimpleDateFormat utcFormat() {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** A duration in seconds as "1 h 5 min", "5 min" or "40 s". */
    public static String getDurationBreakdown(Context context, long seconds) {
        long h = seconds / 3600, min = (seconds % 3600) / 60, s = seconds % 60;
        if (h > 0) return h + " h " + min + " min";
        if (min > 0) return min + " min";
        return s + " s";
    }

    public static JSONArray removeElementByPosition(JSONArray array, int position) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            if (i != position) result.put(array.opt(i));
        }
        return result;
    }

    public static ArrayList<Integer> jsonArrayToArrayListOfInts(JSONArray array) {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.optInt(i));
        return list;
    }

    public static JSONArray arrayListToJsonArray(Collection<?> list) {
        return new JSONArray(list);
    }

    public static JSONArray stringArrayListToJsonArray(Collection<String> list) {
        return new JSONArray(list);
    }

    /** Whether this app holds the permission. */
    public static boolean selfPermissionGranted(String permission) {
        Context context = applicationContext();
        return context != null
                && context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** PNG bytes of the bitmap in base 64. */
    public static String encodeToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Opens the system share sheet with the text followed by the link. */
    public static void shareToSocialNetworks(Context context, String url, String text, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text + " " + url);
        Intent chooser = Intent.createChooser(intent, text);
        if (activity != null) activity.startActivity(chooser);
        else context.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The public link of a song: the site's song page under its share code. */
    public static String getShareSongUrl(JSONObject song) {
        return API.ROOT_URL + "song/" + song.optString("share_code");
    }

    /** The public link of an artist: the site's artist page under the username. */
    public static String getShareArtistUrl(JSONObject artist) {
        return API.ROOT_URL + "artist/" + artist.optString("username");
    }

    /** The audio file's duration in milliseconds, 0 when it can't be read. */
    public static long getDurationFromAudioFile(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try { retriever.release(); } catch (Exception ignored) { }
        }
    }

    /** Moves the .mp3 files of one directory into another. */
    public static void moveSongFilesFromADirectory(File from, File to) {
        File[] files = from.listFiles();
        if (files == null) return;
        to.mkdirs();
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(".mp3")) file.renameTo(new File(to, file.getName()));
        }
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The bitmap scaled down so that its longer side is at most maxSize, keeping its proportions. */
    public static Bitmap getResizedBitmapWithMaxSize(Bitmap image, int maxSize) {
        int width = image.getWidth(), height = image.getHeight();
        if (width <= maxSize && height <= maxSize) return image;
        float ratio = (float) width / height;
        if (ratio > 1) {
            width = maxSize;
            height = Math.round(maxSize / ratio);
        } else {
            height = maxSize;
            width = Math.round(maxSize * ratio);
        }
        return Bitmap.createScaledBitmap(image, Math.max(1, width), Math.max(1, height), true);
    }

    /** The file path of a content URI, or the URI's own path when it has none. */
    public static String getPathFromURI(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (RuntimeException ignored) {
        }
        return uri.getPath();
    }
}
