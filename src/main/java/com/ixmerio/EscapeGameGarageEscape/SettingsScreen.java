/*
 * Runs the settings page, where the player switches music and sound on or off, returns to the menu
 * or starts play. Each show() builds a fresh stage and reads game.musicSet and game.soundSet to
 * decide which image of each On/Off pair is visible. Toggle taps update those flags on game and
 * persist them with SaveData. Entrance works as a chain: every button is made transparent, then an
 * action fades the music pair in and starts a frame counter that render() uses to fade the rest in
 * turn. Menu and Play fade everything out and switch screens once the fade ends.
 */
package com.ixmerio.EscapeGameGarageEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SettingsScreen implements Screen
{
	/**
	 * Each On/Off pair shares one position, and only one image of a pair is visible at a time, so
	 * the pair behaves as a single toggle button.
	 */
	private Texture bgTexture, MusicOnTexture, MusicOffTexture, SoundOnTexture, SoundOffTexture, MenuTexture, PlayTexture;
	private Image bgImage, MusicOnImage, MusicOffImage, SoundOnImage, SoundOffImage, MenuImage, PlayImage;
	/**
	 * fadeInSet turns on the frame counter fadeInindx in render(). The entrance action sets both.
	 */
	private Boolean fadeInSet = false;
	/**
	 * Frames counted since the entrance fade started. render() compares it against 20, 40 and 60.
	 */
	private int fadeInindx = 0;
	EscapeGameGarageEscape game;
	public Stage ui;
	public SettingsScreen(EscapeGameGarageEscape game)
	{
		this.game = game;
	}

	@Override
	public void show()
	{	
		game.curRoom = "SettingsScreen";
		
		bgTexture = AssetsHelper.HospitahomepageTexture;
		MusicOnTexture = AssetsHelper.MusicOnTexture;
		MusicOffTexture = AssetsHelper.MusicOffTexture;
		SoundOnTexture = AssetsHelper.SoundOnTexture;
		SoundOffTexture = AssetsHelper.SoundOffTexture;
		MenuTexture = AssetsHelper.MenuTexture;
		PlayTexture = AssetsHelper.PlayTexture;
		// A new stage is built on every show(), and the last visit's stage is freed first. false
		// stretches the assumed size over the screen instead of keeping its aspect ratio.
		if (ui != null)
		{
			ui.dispose();
		}
		ui = new Stage(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, false)
		{
	        // Back goes to the home screen, but the key is still passed on to the stage's own
	        // handling.
	        @Override
	        public boolean keyDown(int keyCode)
	        {
	        	if (keyCode == Keys.BACK)
	        	{
					game.setScreen(game.homeScreen);
	        	}
	        	return super.keyDown(keyCode);
	        }
	    };
		
		System.out.println("assumedWidth: "+AssetsHelper.assumedWidth+" assumedHeight "+AssetsHelper.assumedHeight);
		// Must follow creation of the new stage so that input reaches this visit's actors and not
		// a disposed stage.
		Gdx.input.setInputProcessor(ui);
		
		bgImage = new Image(bgTexture);
		bgImage.setPosition(AssetsHelper.convertWidth(0f), AssetsHelper.convertHeight(0f));
		ui.addActor(bgImage);
		
		MusicOnImage = new Image(MusicOnTexture);
		MusicOnImage.setPosition(AssetsHelper.convertWidth(110f), AssetsHelper.convertHeight(130f));
		ui.addActor(MusicOnImage);
		
		MusicOffImage = new Image(MusicOffTexture);
		MusicOffImage.setPosition(AssetsHelper.convertWidth(110f), AssetsHelper.convertHeight(130f));
		ui.addActor(MusicOffImage);
		// While musicSet is false MusicOnImage stays visible, and while it is true MusicOffImage
		// does, matching what the tap handlers below set.
		if(!game.musicSet)
			MusicOffImage.setVisible(false);
		else 
			MusicOnImage.setVisible(false);

		SoundOnImage = new Image(SoundOnTexture);
		SoundOnImage.setPosition(AssetsHelper.convertWidth(280f), AssetsHelper.convertHeight(130f));
		ui.addActor(SoundOnImage);

		SoundOffImage = new Image(SoundOffTexture);
		SoundOffImage.setPosition(AssetsHelper.convertWidth(280f), AssetsHelper.convertHeight(130f));
		ui.addActor(SoundOffImage);
		if(!game.soundSet)
			SoundOffImage.setVisible(false);
		else 
			SoundOnImage.setVisible(false);

		MenuImage = new Image(MenuTexture);
		MenuImage.setPosition(AssetsHelper.convertWidth(110f), AssetsHelper.convertHeight(70f));
		ui.addActor(MenuImage);

		PlayImage = new Image(PlayTexture);
		PlayImage.setPosition(AssetsHelper.convertWidth(280f), AssetsHelper.convertHeight(70f));
		ui.addActor(PlayImage);

		// All buttons fade over one second, but only MenuImage's sequence carries completeAction,
		// so the click, screen switch and music run once, after that fade. Returning false means
		// this listener gets no touchUp or drag for the touch.
		PlayImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
				Action completeAction = new Action() 
				{
					
					@Override
					public boolean act(float delta)
					{
						game.playSound(game.buttonClickSound);
						game.setScreen(game.screen1);
						game.playMusic(game.bgSound);
						return true;
					}
				};
				MusicOnImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(1)))); 
				MusicOffImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(1)))); 
				SoundOnImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(1)))); 
				SoundOffImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(1)))); 
				PlayImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(1)))); 
				MenuImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(1)), completeAction)); 
				return false;
			}
		});
		
		if(!game.musicSet)
			MusicOffImage.setVisible(false);
		else 
			MusicOnImage.setVisible(false);
		
		if(!game.soundSet)
			SoundOffImage.setVisible(false);
		else 
			SoundOnImage.setVisible(false);
		
		// Tapping the visible image hides it, shows its partner and stores the new flag both on
		// game and through SaveData as the string "true" or "false".
		MusicOnImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
				game.playSound(game.buttonClickSound);
				event.getListenerActor().setVisible(false);
				MusicOffImage.setVisible(true);
				game.musicSet = true;
				game.SaveData("musicSet", "true");
				return false;
			}
		});
		
		MusicOffImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
				game.playSound(game.buttonClickSound);
				event.getListenerActor().setVisible(false);
				MusicOnImage.setVisible(true);
				game.musicSet = false;
				game.SaveData("musicSet", "false");
				return false;
			}
		});
		
		SoundOnImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
				game.playSound(game.buttonClickSound);
				event.getListenerActor().setVisible(false);
				SoundOffImage.setVisible(true);
				game.soundSet = true;
				game.SaveData("soundSet", "true");
				return false;
			}
		});
		
		SoundOffImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
				game.playSound(game.buttonClickSound);
				event.getListenerActor().setVisible(false);
				SoundOnImage.setVisible(true);
				game.soundSet = false;
				game.SaveData("soundSet", "false");
				return false;
			}
		});
		
		// Unlike Play, the click sound plays at once on the tap; only the screen switch waits for
		// the one-second fade.
		MenuImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
				game.playSound(game.buttonClickSound);
				Action completeAction = new Action() 
				{					
					@Override
					public boolean act(float delta)
					{
						game.setScreen(game.homeScreen);
						return true;
					}
				}; 
				MusicOnImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(1)))); 
				MusicOffImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(1)))); 
				SoundOnImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(1)))); 
				SoundOffImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(1)))); 
				PlayImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(1)))); 
				MenuImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(1)), completeAction)); 
				return false;
			}
		});
		
		// Runs after MenuImage's instant fade-out below. It starts the music pair's one-second
		// fade-in and arms the frame counter from zero.
		Action completeAction = new Action() 
		{
			
			@Override
			public boolean act(float delta)
			{
				MusicOnImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1)))); 
				MusicOffImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1)))); 
				fadeInindx = 0;
				fadeInSet = true;
				return true;
			}
		};
		
		// fadeOut(0) drops alpha to zero on the first act, so buttons never show at full opacity
		// first. Hidden images are faded too, so a later toggle shows them at the right alpha.
		MusicOnImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0)))); 
		MusicOffImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0)))); 
		SoundOnImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0)))); 
		SoundOffImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0)))); 
		PlayImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0)))); 
		MenuImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0)), completeAction)); 
	}

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

	    // Delta is capped at 1/30 s, so one long frame advances the fades by at most about 33 ms.
	    ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
	    ui.draw();
	    // Fade the remaining buttons in one after another, counted in frames
	    if(fadeInSet)
	    {
	    	fadeInindx ++;
	    	// The steps are counted in frames, not seconds. At 60 fps the sound pair starts about
	    	// 0.33 s after the music pair, Menu about 0.67 s and Play about 1 s after it.
	    	if(fadeInindx == 20)
	    	{
	    		SoundOnImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1)))); 
	    		SoundOffImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1)))); 
	    	}
	    	if(fadeInindx == 40)
	    	{
	    		MenuImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1)))); 
	    	}
	    	if(fadeInindx == 60)
	    	{
	    		PlayImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1)))); 
	    		// Clearing the flag stops the count. fadeInindx stays at 60 until the next entrance
	    		// resets it.
	    		fadeInSet = false;
	    	}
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
		// Frees only the stage, since the textures come from AssetsHelper.
		ui.dispose();
	}

}
