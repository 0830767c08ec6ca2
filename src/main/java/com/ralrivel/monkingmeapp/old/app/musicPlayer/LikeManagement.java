package com.ralrivel.monkingmeapp.old.app.musicPlayer;

import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.musicManager.MusicService;

import trikita.log.Log;

/**
 * Tracks whether the playing song is liked (isLikeFull) and whether the heart is usable
 * (isEnabled). The setHeart* methods only change isEnabled.
 */
public class LikeManagement {

    static String TAG = "PMM-LM";

    private boolean isLikeFull = false;
    private boolean isEnabled = true;

    private MainActivity mainActivity;

    public LikeManagement(MainActivity mainActivity){
        this.mainActivity = mainActivity;
    }

    /**
     * Set heart button to full, empty or visible or invisible depending on if the current song is on the likeList
     */
    private void setHeartButtons(){
        // Songs without "pk" disable the heart. This error is also logged when the music service
        // or the playing song is null.
        if (mainActivity != null && mainActivity.getMusicService() != null && mainActivity.getMusicService().getPlayingSong() != null){
            if (mainActivity.getMusicService().getPlayingSong().has("pk")){
                int songId = mainActivity.getMusicService().getPlayingSong().optInt("pk");

                if (mainActivity.getActualUserModel().getSongLikes().contains(songId)){
                    isLikeFull = true;
                    setHeartFull();
                }
                else{
                    isLikeFull = false;
                    setHeartEmpty();
                }
                setHeartVisible();
            }
            else{
                setHeartInvisible();
            }
        }else{
            Log.e(TAG, "mainActivity is null");
        }
    }

    /**
     * Set heart button to be full and enable it
     */
    private void setHeartFull(){
        isEnabled = true;
    }

    /**
     * Set heart button to be empty and enable it to display it enabled
     */
    private void setHeartEmpty(){
        isEnabled = true;
    }

    /**
     * Set heart button to be invisible
     */
    private void setHeartInvisible(){
        isEnabled = false;
    }

    /**
     * Set heart button to be visible for when a compatible song is being played
     */
    private void setHeartVisible(){
        isEnabled = true;
    }

    /**
     * Update hearts in notification
     */
    public void updateHearts(){
        // Nothing happens when there is no playing song or the service is Stopped. The heart state
        // is recomputed before the notification update command is sent.
        if (mainActivity != null && mainActivity.getMusicService() != null && mainActivity.getMusicService().getPlayingSong() != null && mainActivity.getMusicService().mState != MusicService.State.Stopped){
            Log.d(TAG, Log.d("updateHearts"));
            setHeartButtons();
            MusicService.startWithCommand("com.ralrivel.monkingmeapp.old.musicManager.action.UPDATE_NOTIFICATION", mainActivity);
        }
    }
}
