/*
 * Shows the splash background on a stage sized by SplashAssetsHelper, then counts rendered frames
 * to drive startup. At frame 30 it calls game.loadGame(), and at frame 100 it switches to the home
 * screen. SplashAssetsHelper.load() must have run before show(), since the texture and sizes come
 * from it.
 */
package com.ixmerio.EscapeGameGarageEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SplashScreen implements Screen
{
	private Texture  bgTexture;
	private Image bgImage;
	EscapeGameGarageEscape game;
	public Stage ui;
	private int splashCount = 0;
	public SplashScreen(EscapeGameGarageEscape game)
	{
		this.game = game;
	}

	@Override
	public void show()
	{	
		bgTexture = SplashAssetsHelper.bgTexture;
		ui = new Stage(SplashAssetsHelper.assumedWidth, SplashAssetsHelper.assumedHeight, false);
		System.out.println("assumedWidth: "+SplashAssetsHelper.assumedWidth+" assumedHeight "+SplashAssetsHelper.assumedHeight);
		Gdx.input.setInputProcessor(ui);
		
		bgImage = new Image(bgTexture);
		bgImage.setPosition(SplashAssetsHelper.convertWidth(0f), SplashAssetsHelper.convertHeight(0f));
		ui.addActor(bgImage);
	}

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

	    ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
	    ui.draw();
	    
	    // Load the game after a few frames, then switch to the home screen
	    splashCount ++;
	    // At 60 fps the load starts about 0.5 s in and the switch happens about 1.67 s in. The
	    // counter is never reset, so each step fires once for a given instance.
	    if(splashCount ==30)
	    {
	    	game.loadGame();
	    }
	    if(splashCount == 100)
	    {
	    	game.setScreen(game.homeScreen);
	    }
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
		ui.dispose();
	}

}
