package com.milera.candygems;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class RenderGame extends ApplicationAdapter {

	public boolean soundOn;

	AssetLoader assets;
	Communicator communicator;
	RenderMenu menu;

	public RenderGame(Communicator communicator) {
		this.communicator = communicator;
	}

	/**
	 * Made here, not before: RenderMenu and ScoreText read Gdx.graphics at class load.
	 */
	@Override
	public void create() {
		assets = new AssetLoader();
		menu = new RenderMenu(assets, new SpriteBatch(), communicator, this,
				Gdx.app.getPreferences("candygems"));
	}

	@Override
	public void render() {
		menu.update(Gdx.graphics.getDeltaTime());
		menu.draw();

		// The play and ranking screens are not part of this source, so the choice is logged.
		if (menu.goToPlay || menu.goToHighscore) {
			Gdx.app.log("candygems", menu.goToPlay ? "play, mode " + menu.mode : "highscore");
			menu.dispose();
		}
	}

}
