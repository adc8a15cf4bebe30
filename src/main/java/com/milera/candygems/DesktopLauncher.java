/*
 * Starts the game in a 480 by 800 window titled candygems, handing RenderGame a Communicator that
 * opens each URL through Gdx.net.
 */
package com.milera.candygems;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("candygems");
		config.setWindowedMode(480, 800);
		new Lwjgl3Application(new RenderGame(url -> Gdx.net.openURI(url)), config);
	}

}
