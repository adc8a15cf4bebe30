/*
 * A floating "20" label that drifts up and fades. The constructor offsets the given position and
 * picks one of six colours by index. update raises it 70 scaled units per second and lowers alpha
 * by 1.1 per second, clamped at 0, so it vanishes after about 0.91 s. draw needs an open
 * SpriteBatch.
 */
package com.milera.candygems;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ScoreText {
	protected static final float Sx = (float) Gdx.graphics.getWidth() / 480;
	protected static final float Sy = (float) Gdx.graphics.getHeight() / 800;

	protected static final float[] YELLOW = { 1f, 0.823529f, 0.117647f };
	protected static final float[] GREEN = { 0.223529f, 0.858823f, 0.223529f };
	protected static final float[] BLUE = { 0.188235f, 0.513725f, 1f };
	protected static final float[] ORANGE = { 0.90196f, 0.4392156f, 0f };
	protected static final float[] RED = { 1f, 0.043137f, 0.043137f };
	protected static final float[] PURPLE = { 0.788235f, 0f, 0.811764f };

	RenderGame game;
	private float x, y;
	public float alpha = 1f;
	float[] activeColor = new float[3];

	public ScoreText(RenderGame game, float x, float y, int color) {
		this.game = game;
		this.x = x + 3 * Sx;
		this.y = y + 53 * Sy;

		// Any index outside 0 to 5 leaves the zeroed array, so the text is drawn black.
		switch (color) {
		case 0:
			activeColor = ORANGE;
			break;
		case 1:
			activeColor = YELLOW;
			break;
		case 2:
			activeColor = BLUE;
			break;
		case 3:
			activeColor = GREEN;
			break;
		case 4:
			activeColor = RED;
			break;
		case 5:
			activeColor = PURPLE;
			break;
		}
	}

	public void update(float delta) {
		y += 70 * Sy * delta;
		alpha -= 1.1f * delta;
		if (alpha < 0)
			alpha = 0;
	}

	public void draw(SpriteBatch batch) {
		// The font is shared, so its scale and colour are set on every draw.
		game.assets.font.getData().setScale(Sx, Sy);
		game.assets.font.setColor(activeColor[0], activeColor[1],
				activeColor[2], alpha);
		game.assets.font.draw(batch, "20", x, y);
	}
}
