/*
 * Checks that sound effects play through the MediaManager's SoundPool and that switching them off
 * outlives a restart. The restart is made by dropping the singletons, so a new MediaManager has to
 * read the stored state back.
 */
package com.miratro.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.miratro.base.tools.MediaManager;
import com.miratro.base.ui.SettingsActivity;
import com.miratro.xiehy.R;
import com.miratro.xiehy.XieTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

public class SoundTest extends XieTestBase {

	private static ShadowSoundPool pool() {
		// mSoundPool is private, so it is read by reflection from whichever MediaManager instance
		// is current.
		SoundPool pool = ReflectionHelpers.getField(MediaManager.getInstance(app()), "mSoundPool");
		return shadowOf(pool);
	}

	@Test
	public void effectsPlayUntilToggledOffAndStayOffAfterARestart() {
		MediaManager.makeSound(app(), R.raw.won);
		assertTrue(pool().wasResourcePlayed(R.raw.won));

		SettingsActivity.toggleVoice(app());
		// From here on every call builds a new MediaManager, which must find effects still off.
		dropSingletons();
		assertFalse(MediaManager.getInstance(app()).getEffectState());
		MediaManager.makeSound(app(), R.raw.wrong);
		assertFalse(pool().wasResourcePlayed(R.raw.wrong));

		SettingsActivity.toggleVoice(app());
		MediaManager.makeSound(app(), R.raw.wrong);
		assertTrue(pool().wasResourcePlayed(R.raw.wrong));
	}
}
