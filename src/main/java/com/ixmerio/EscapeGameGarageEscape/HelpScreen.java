/*
 * Builds the help page anew on each show(): a fresh stage with the background, the help text and a
 * Menu button, set as the input processor so taps and the Back key reach it. Tapping Menu plays
 * the click sound and switches to the game's home screen, while Back hands control to the game's
 * showMenuOptions. render clears the screen, advances the stage by the frame time capped at 1/30
 * second, and draws it.
 */
package com.ixmerio.EscapeGameGarageEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Help page: the help text over the menu background, and a Menu button back to the home screen.
 */
public class HelpScreen implements Screen
{
	/**
	 * Rebuilt on every show(); the help text is added after the background so it draws on top of
	 * it.
	 */
	private Image bgImage, HelpTextImage, MenuImage;
	EscapeGameGarageEscape game;
	public Stage ui;
	public HelpScreen(EscapeGameGarageEscape game)
	{
		this.game = game;
	}

	@Override
	public void show()
	{
		// Set before the stage exists, so the Back key's menu call finds the help page named on
		// every visit.
		game.curRoom = "HelpScreen";
		// A new stage is built on every show(), and the last visit's stage is freed first.
		if (ui != null)
		{
			ui.dispose();
		}
		// The stage uses AssetsHelper's assumed size, and every position below passes through
		// convertWidth and convertHeight into that space.
		ui = new Stage(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, false)
		{
			@Override
			public boolean keyDown(int keyCode)
			{
				// Back asks whether to exit, through the game's "HelpScreen" branch.
				if (keyCode == Keys.BACK)
				{
					game.showMenuOptions();
				}
				// Passing the key on keeps the stage's own key handling after the Back check.
				return super.keyDown(keyCode);
			}
		};
		Gdx.input.setInputProcessor(ui);

		bgImage = new Image(AssetsHelper.HospitahomepageTexture);
		bgImage.setPosition(AssetsHelper.convertWidth(0f), AssetsHelper.convertHeight(0f));
		ui.addActor(bgImage);

		HelpTextImage = new Image(AssetsHelper.HelpTextTexture);
		HelpTextImage.setPosition(AssetsHelper.convertWidth(0f), AssetsHelper.convertHeight(0f));
		ui.addActor(HelpTextImage);

		// Added last so it lies on top and is the actor hit by taps at its spot.
		MenuImage = new Image(AssetsHelper.MenuTexture);
		MenuImage.setPosition(AssetsHelper.convertWidth(110f), AssetsHelper.convertHeight(70f));
		ui.addActor(MenuImage);

		MenuImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				game.playSound(game.buttonClickSound);
				game.setScreen(game.homeScreen);
				// Returning false means this listener gets no touchUp; the screen switch has
				// already happened on the down.
				return false;
			}
		});
	}

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Capping the step keeps one long frame from jumping actions forward.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
		// Frees the stage of the latest visit; show() must have run first, or ui is still null.
		ui.dispose();
	}

}
