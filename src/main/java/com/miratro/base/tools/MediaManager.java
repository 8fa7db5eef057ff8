package com.miratro.base.tools;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Plays short sound effects from raw resources through a SoundPool, unless the effect state is
 * off. The state is kept in SharedPreferences and is on by default.
 */
public class MediaManager implements SoundPool.OnLoadCompleteListener {

	private static final String KEY_EFFECT = "effectState";
	private static MediaManager sInstance;

	private Context mContext;
	private final SoundPool mSoundPool;
	private final SparseIntArray mSounds = new SparseIntArray();

	private MediaManager() {
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundPool.setOnLoadCompleteListener(this);
	}

	public static MediaManager getInstance(Context ctx) {
		if (sInstance == null) {
			sInstance = new MediaManager();
		}
		sInstance.mContext = ctx.getApplicationContext();
		return sInstance;
	}

	public static void makeSound(Context ctx, int rawId) {
		MediaManager manager = getInstance(ctx);
		if (manager.getEffectState()) {
			manager.play(rawId);
		}
	}

	/** A sound not loaded yet is loaded first; it plays once its load completes. */
	private void play(int rawId) {
		int soundId = mSounds.get(rawId);
		if (soundId == 0) {
			soundId = mSoundPool.load(mContext, rawId, 1);
			mSounds.put(rawId, soundId);
		}
		mSoundPool.play(soundId, 1f, 1f, 1, 0, 1f);
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		if (status == 0) {
			soundPool.play(sampleId, 1f, 1f, 1, 0, 1f);
		}
	}

	public boolean getEffectState() {
		return (Boolean) SPUtils.get(mContext, KEY_EFFECT, true);
	}

	public void setOpenEffectState(boolean open) {
		SPUtils.put(mContext, KEY_EFFECT, open);
	}
}
