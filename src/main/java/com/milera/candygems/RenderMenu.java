/*
 * Runs the main menu screen. update reads one touch per frame, flips its y to a bottom-up origin
 * and tests it against scaled hit areas; a hit can set a flag and mode for the caller, open the
 * store page through the communicator, or toggle sound. draw paints the background and, when sound
 * is on, its overlay. The sound setting lives in game.soundOn and is mirrored in preferences.
 * dispose clears both flags, so the caller should read them before calling it.
 */
package com.milera.candygems;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;

public class RenderMenu {

	/**
	 * Scales the 480x800 layout to the screen, e.g. 1080x1920 gives Sx 2.25 and Sy 2.4; computed
	 * once at class load, so Gdx.graphics must exist by then.
	 */
	protected static final float Sx = (float) Gdx.graphics.getWidth() / 480;
	protected static final float Sy = (float) Gdx.graphics.getHeight() / 800;

	public boolean goToPlay;
	public boolean goToHighscore;
	public int mode;

	Rectangle timeTrialRect = new Rectangle(17 * Sx, 661 * Sy, 440 * Sx, 100 * Sy);
	Rectangle casualRect = new Rectangle(17 * Sx, 522 * Sy, 440 * Sx, 100 * Sy);
	Rectangle rankingsRect = new Rectangle(17 * Sx, 380 * Sy, 440 * Sx, 100 * Sy);
	Rectangle rateRect = new Rectangle(17 * Sx, 240 * Sy, 440 * Sx, 100 * Sy);
	Circle soundCircle = new Circle(239 * Sx, 171 * Sy, 48 * Sx);

	AssetLoader assets;
	Communicator communicator;
	SpriteBatch batch;
	RenderGame game;
	Preferences prefs;

	public RenderMenu(AssetLoader assets, SpriteBatch batch,
			Communicator communicator, RenderGame game, Preferences prefs) {
		this.assets = assets;
		this.communicator = communicator;
		this.batch = batch;
		this.game = game;
		this.prefs = prefs;

		// First time Logic
		if (!prefs.contains("soundOn")) {
			// With no stored value, sound defaults to on and is saved at once so later launches
			// read it back.
			game.soundOn = true;
			prefs.putBoolean("soundOn", game.soundOn);
			prefs.flush();
		} else {
			game.soundOn = prefs.getBoolean("soundOn");
		}

	}

	public void update(float delta) {
		float x = Gdx.input.getX();
		// Touch y grows downward, so it is subtracted from the height to match the rectangles'
		// bottom-left origin.
		float y = Gdx.graphics.getHeight() - Gdx.input.getY();
		boolean justTouched = Gdx.input.justTouched();

		// DEBUG
		if (justTouched && Gdx.app.getType() == Application.ApplicationType.Desktop) {
			System.out.println(x + "," + y);
		}
		// DEBUG END

		if (justTouched) {
			if (timeTrialRect.contains(x, y)) {
				goToPlay = true;
				// mode 0 is time trial and 1 is casual.
				mode = 0;
			} else if (casualRect.contains(x, y)) {
				goToPlay = true;
				mode = 1;
			} else if (rankingsRect.contains(x, y)) {
				goToHighscore = true;
			}

			if (rateRect.contains(x, y)) {
				communicator.openURL("market://details?id=com.milera.candygems");
			}

			if (soundCircle.contains(x, y)) {
				game.soundOn = !game.soundOn;
				prefs.putBoolean("soundOn", game.soundOn);
				// Flushing writes the toggled value so it survives a restart.
				prefs.flush();
			}
		}
	}

	public void draw() {
		batch.begin();

		// The background is drawn without blending, which is restored for the sound overlay drawn
		// on top of it.
		batch.disableBlending();
		batch.draw(assets.menuR, 0, 0, 480 * Sx, 800 * Sy);
		batch.enableBlending();

		if (game.soundOn)
			batch.draw(assets.soundOnR, 239.7f * Sx, 132.3f * Sy, 39f * Sx,
					71f * Sy);

		batch.end();
	}

	public void dispose() {
		goToPlay = false;
		goToHighscore = false;
	}

}
