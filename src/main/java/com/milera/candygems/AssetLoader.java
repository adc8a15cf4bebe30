/*
 * Loads the menu image, the sound-on image and a default font as soon as it is constructed, so
 * RenderGame builds it only in create.
 */
package com.milera.candygems;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetLoader {

	public TextureRegion menuR = new TextureRegion(new Texture(Gdx.files.internal("menu.png")));
	public TextureRegion soundOnR = new TextureRegion(new Texture(Gdx.files.internal("soundOn.png")));
	public BitmapFont font = new BitmapFont();

}
