/*
 * Preloads two raw sound resources into a SoundPool at construction and plays them by index: 0 is
 * sound_of_take_photo and 1 is sound_of_count_down. destroy releases the pool, and afterwards play
 * does nothing.
 */
package com.garvador.jingling.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.garvador.jingling.R;

import java.util.HashMap;

public class SoundManager {
    private Context context;
    private SoundPool soundPool;
    private HashMap<Integer, Integer> soundMap;
    public SoundManager(Context context) {
        this.context = context;
        init();
    }
    private void init(){
        AudioAttributes audioAttributes=new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)

                .setMaxStreams(10)
                .build();
        soundMap = new HashMap<Integer, Integer>();
        // SoundPool.load is asynchronous, so a play issued right after construction may be silent
        // until loading finishes.
        soundMap.put(0, soundPool.load(context, R.raw.sound_of_take_photo, 1));
        soundMap.put(1, soundPool.load(context, R.raw.sound_of_count_down, 1));
    }

    public void destroy(){
        // Nulling both fields makes later play calls return early. A second destroy would throw,
        // because soundMap is already null.
        soundMap.clear();
        soundMap= null;
        soundPool.release();
        soundPool = null;
    }

    public void play(int index){
        // Plays once with full left and right volume, priority 0, no loop and normal rate. An
        // index missing from the map unboxes a null sound id and throws.
        if (soundPool != null && soundMap!=null && soundMap.size() > 0)
            soundPool.play(soundMap.get(index),
                    1, 1, 0, 0, 1);
    }
}
