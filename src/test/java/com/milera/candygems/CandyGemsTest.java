/*
 * Drives RenderMenu, RenderGame and ScoreText under a headless backend whose graphics report the
 * 480 by 800 design size and whose input is read from static fields. Each test gets cleared
 * preferences and a new menu over a mocked AssetLoader and batch. The game's communicator stores
 * the last URL in opened. touch sets a point, marks it just touched, runs one menu update, then
 * clears the mark.
 */
package com.milera.candygems;

import static org.junit.Assert.*;
import static org.mockito.AdditionalMatchers.eq;
import static org.mockito.Mockito.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class CandyGemsTest {

	/**
	 * Static because the anonymous MockInput set up once per class reads them. touchY counts up
	 * from the bottom.
	 */
	static int touchX, touchY;
	static boolean touched;

	Preferences prefs;
	/**
	 * A mock, so no texture files are loaded.
	 */
	AssetLoader assets = mock(AssetLoader.class);
	SpriteBatch batch = mock(SpriteBatch.class);
	String opened;
	RenderGame game = new RenderGame(url -> opened = url);
	RenderMenu menu;

	@BeforeClass
	public static void startGdx() {
		new HeadlessApplication(new ApplicationAdapter() {
		});
		// The design size, so that design and screen pixels are the same.
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 480;
			}

			@Override
			public int getHeight() {
				return 800;
			}
		};
		// Input y counts from the top.
		Gdx.input = new MockInput() {
			@Override
			public int getX() {
				return touchX;
			}

			@Override
			public int getY() {
				// For example, touchY 700 reaches the menu as input y 100.
				return 800 - touchY;
			}

			@Override
			public boolean justTouched() {
				return touched;
			}
		};
	}

	@Before
	public void newMenu() {
		prefs = Gdx.app.getPreferences("candygems-test");
		prefs.clear();
		prefs.flush();
		// Fresh regions each test, so verify can match these exact instances.
		assets.menuR = new TextureRegion();
		assets.soundOnR = new TextureRegion();
		menu = new RenderMenu(assets, batch, game.communicator, game, prefs);
	}

	void touch(int x, int y) {
		touchX = x;
		touchY = y;
		touched = true;
		menu.update(0);
		// Cleared so later updates or renders see no touch.
		touched = false;
	}

	@Test
	public void menuNavigation() {
		touch(20, 700);
		assertTrue(menu.goToPlay);
		assertEquals(0, menu.mode);
		// dispose clears the choice flag, which lets the next touch be checked on its own.
		menu.dispose();
		assertFalse(menu.goToPlay);

		touch(450, 530);
		assertTrue(menu.goToPlay);
		assertEquals(1, menu.mode);
		menu.dispose();

		touch(240, 400);
		assertTrue(menu.goToHighscore);
		menu.dispose();
		assertFalse(menu.goToHighscore);

		// Neither touch picks a screen, but one of them opens the store link through the
		// communicator.
		touch(240, 300);
		touch(240, 500);
		assertFalse(menu.goToPlay || menu.goToHighscore);
		assertEquals("market://details?id=com.milera.candygems", opened);
	}

	@Test
	public void renderDrawsAndHandsOnTheChoice() {
		game.menu = menu;
		touchX = 240;
		touchY = 700;
		touched = true;
		// render updates the menu with the touch, draws it, then disposes it because a choice was
		// made, so goToPlay reads false afterwards.
		game.render();
		touched = false;
		verify(batch).draw(assets.menuR, 0, 0, 480, 800);
		verify(batch).draw(assets.soundOnR, 239.7f, 132.3f, 39f, 71f);
		assertFalse(menu.goToPlay);
	}

	@Test
	public void soundIsKeptInThePreferences() {
		// A menu built over cleared preferences starts with sound on and stores that.
		assertTrue(game.soundOn);
		assertTrue(prefs.getBoolean("soundOn"));

		touch(239, 171 + 47);
		assertFalse(game.soundOn);
		assertFalse(prefs.getBoolean("soundOn"));
		menu.draw();
		// With sound off, draw leaves out the sound-on image.
		verify(batch, never()).draw(same(assets.soundOnR), anyFloat(), anyFloat(), anyFloat(), anyFloat());

		// A new game with no communicator reads the saved setting when its menu is built.
		RenderGame restarted = new RenderGame(null);
		new RenderMenu(assets, batch, null, restarted, prefs);
		assertFalse(restarted.soundOn);
	}

	@Test
	public void scoreTextRisesAndFades() {
		game.assets = assets;
		assets.font = mock(BitmapFont.class);
		// A real font data object, so ScoreText gets working data from the mocked font.
		when(assets.font.getData()).thenReturn(new BitmapFont.BitmapFontData());
		ScoreText text = new ScoreText(game, 100, 200, 2);

		text.update(0.5f);
		text.draw(batch);
		verify(assets.font).setColor(eq(0.188235f, 1e-6f), eq(0.513725f, 1e-6f), eq(1f, 1e-6f), eq(0.45f, 1e-6f));
		verify(assets.font).draw(batch, "20", 103, 288);

		text.update(1);
		// Another full second brings alpha down to exactly 0.
		assertEquals(0, text.alpha, 0);
	}

}
