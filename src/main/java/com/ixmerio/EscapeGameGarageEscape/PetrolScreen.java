/*
 * Runs a pipe-rotation puzzle scene as a libGDX screen. show builds the Stage once through
 * CreateScene. Tapping a pipe goes through rotateImage, which turns that pipe and/or a neighbour
 * via rotatePipe; each turn stores its target angle in pipeAngleArr, and checkCompletion sets
 * gameComplete when every checked angle is 0. Once the puzzle is complete, tapping the wheel adds
 * the diesel image and starts a frame counter in render, which calls dieselComplete on screen4
 * after 60 frames. A popup slides in when the scene is built and can be closed only after its
 * entry animation ends.
 */
package com.ixmerio.EscapeGameGarageEscape;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.Arrays;

public class PetrolScreen implements Screen {
	private Texture dieselTexture, CanTexture, Pipe3Texture,
			Pipe2Texture, Pipe1Texture, WheelTexture,
			DiselTexture, Pipe4Texture, Pipe5Texture, BgTexture,
			Pipe6Texture, Pipe7Texture, Pipe8Texture, Pipe9Texture, Pipe10Texture;
	private Image dieselImage, Pipe1Image,
			Pipe2Image, Pipe3Image, Pipe4Image, Pipe5Image, Pipe6Image,
			Pipe7Image, Pipe8Image, Pipe9Image, Pipe10Image, Pipe11Image,
			WheelImage, CanImage, DiselImage,
			BgImage;
	private float initX, initY, finalX, finalY, slideBoxX, slideBoxY;
	public Stage ui;
	private Skin skin;
	/**
	 * Counts rendered frames while dieselSet is true; render acts when it reaches 60.
	 */
	private int dieselindx = 0;
	/**
	 * initSet limits CreateScene to one run across repeated show calls. gameComplete is recomputed
	 * on every pipe turn, so turning a solved pipe away from 0 clears it again.
	 */
	private Boolean initSet = false, dieselSet = false,
			gameComplete = false;
	private Label noSignText, gameOverext;
	private String dragDir;
	/**
	 * A pipe's position in this array is the index that rotateImage and pipeAngleArr use, so the
	 * order matters.
	 */
	public Image[] pipesArray;
	/**
	 * These are the target angles per pipe index and match the starting rotations set in
	 * CreateScene: index 3 (Pipe4Image) starts at 0 and the rest start at 90.
	 */
	private int[] pipeAngleArr = {90, 90, 90, 0, 90, 90, 90, 90, 90, 90, 90, 90};
	
	// popup texture
	private Texture PipeGamePopupTexture, PipeGameCloseBtnTexture;
	private Image PipeGamePopupImage, PipeGameCloseBtnImage;
	private Group popupGroup;

	EscapeGameGarageEscape game;

	public PetrolScreen(EscapeGameGarageEscape game) {
		this.game = game;
		
	}

	@Override
	public void show() {
		game.curRoom = "PetrolScreen";
		// Later visits reuse the same Stage, so pipe angles and popup state persist between
		// visits.
		if(!initSet){
			initSet = true;
			CreateScene();
			game.addresetScreen(game.petrolScreen);
		}
		
		// This is rebound on every show because the input processor is global and a later screen
		// may have replaced it.
		Gdx.input.setInputProcessor(ui);
	}

	private void CreateScene() {
		System.out.println("createScene");
		ui = new Stage(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, false){
			
			@Override
			public boolean keyDown(int keyCode) { 
				// BACK opens the menu options, and the key is still passed on to the Stage's own
				// handling.
				if( keyCode == Input.Keys.BACK){
					game.showMenuOptions();
				}
				return super.keyDown(keyCode);
			}
		};
		System.out.println("assumedWidth: " + AssetsHelper.assumedWidth + " assumedHeight " + AssetsHelper.assumedHeight);
		Gdx.input.setInputProcessor(ui);
		skin = new Skin(Gdx.files.internal("data/uiskin.json"));

		// texture loading
		BgTexture = AssetsHelper.petrolBgTexture;
		CanTexture = AssetsHelper.petrolCanTexture;
		dieselTexture = AssetsHelper.petroldieselTexture;
		Pipe1Texture = AssetsHelper.Pipe1Texture;
		Pipe2Texture = AssetsHelper.Pipe2Texture;
		Pipe3Texture = AssetsHelper.Pipe3Texture;
		Pipe4Texture = AssetsHelper.Pipe4Texture;
		Pipe5Texture = AssetsHelper.Pipe5Texture;
		Pipe6Texture = AssetsHelper.Pipe6Texture;
		Pipe7Texture = AssetsHelper.Pipe7Texture;
		Pipe8Texture = AssetsHelper.Pipe8Texture;
		Pipe9Texture = AssetsHelper.Pipe9Texture;
		Pipe10Texture = AssetsHelper.Pipe10Texture;
		WheelTexture = AssetsHelper.WheelTexture;
		PipeGamePopupTexture = AssetsHelper.PipeGamePopupTexture;
		PipeGameCloseBtnTexture = AssetsHelper.PipeGameCloseBtnTexture;
		
		//creating images
		BgImage = new Image(BgTexture);
		BgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		ui.addActor(BgImage);
		
		// Each pipe's origin is set to its centre so its turns pivot in place. Textures are shared
		// across pipes, so image numbers and texture numbers differ.
		Pipe1Image = new Image(Pipe2Texture);
		Pipe1Image.setPosition(AssetsHelper.convertWidth(146), AssetsHelper.convertHeight(162));
		ui.addActor(Pipe1Image);
		Pipe1Image.setOrigin(Pipe1Image.getWidth() / 2f, Pipe1Image.getHeight() / 2f);
		Pipe1Image.setRotation(90);
		
		Pipe2Image = new Image(Pipe1Texture);
		Pipe2Image.setPosition(AssetsHelper.convertWidth(64), AssetsHelper.convertHeight(68));
		ui.addActor(Pipe2Image);
		Pipe2Image.setOrigin(Pipe2Image.getWidth() / 2f, Pipe2Image.getHeight() / 2f);
		Pipe2Image.setRotation(90);
		
		Pipe3Image = new Image(Pipe2Texture);
		Pipe3Image.setPosition(AssetsHelper.convertWidth(201), AssetsHelper.convertHeight(62));
		ui.addActor(Pipe3Image);
		Pipe3Image.setOrigin(Pipe3Image.getWidth() / 2f, Pipe3Image.getHeight() / 2f);
		Pipe3Image.setRotation(90);
		
		// Pipe4Image is left unrotated, which matches the 0 at index 3 of pipeAngleArr.
		Pipe4Image = new Image(Pipe8Texture);
		Pipe4Image.setPosition(AssetsHelper.convertWidth(253), AssetsHelper.convertHeight(148));
		ui.addActor(Pipe4Image);
		Pipe4Image.setOrigin(Pipe4Image.getWidth() / 2f, Pipe4Image.getHeight() / 2f);
		
		Pipe5Image = new Image(Pipe9Texture);
		Pipe5Image.setPosition(AssetsHelper.convertWidth(201), AssetsHelper.convertHeight(209));
		ui.addActor(Pipe5Image);
		Pipe5Image.setOrigin(Pipe5Image.getWidth() / 2f, Pipe5Image.getHeight() / 2f);
		Pipe5Image.setRotation(90);
		
		Pipe6Image = new Image(Pipe5Texture);
		Pipe6Image.setPosition(AssetsHelper.convertWidth(232), AssetsHelper.convertHeight(268));
		ui.addActor(Pipe6Image);
		Pipe6Image.setOrigin(Pipe6Image.getWidth() / 2f, Pipe6Image.getHeight() / 2f);
		Pipe6Image.setRotation(90);
		
		Pipe7Image = new Image(Pipe8Texture);
		Pipe7Image.setPosition(AssetsHelper.convertWidth(330), AssetsHelper.convertHeight(208));
		ui.addActor(Pipe7Image);
		Pipe7Image.setOrigin(Pipe7Image.getWidth() / 2f, Pipe7Image.getHeight() / 2f);
		Pipe7Image.setRotation(90);
		
		Pipe8Image = new Image(Pipe5Texture);
		Pipe8Image.setPosition(AssetsHelper.convertWidth(366), AssetsHelper.convertHeight(268));
		ui.addActor(Pipe8Image);
		Pipe8Image.setOrigin(Pipe8Image.getWidth() / 2f, Pipe8Image.getHeight() / 2f);
		Pipe8Image.setRotation(90);
		
		Pipe9Image = new Image(Pipe6Texture);
		Pipe9Image.setPosition(AssetsHelper.convertWidth(411), AssetsHelper.convertHeight(219));
		ui.addActor(Pipe9Image);
		Pipe9Image.setOrigin(Pipe9Image.getWidth() / 2f, Pipe9Image.getHeight() / 2f);
		Pipe9Image.setRotation(90);
		
		Pipe10Image = new Image(Pipe8Texture);
		Pipe10Image.setPosition(AssetsHelper.convertWidth(350), AssetsHelper.convertHeight(126));
		ui.addActor(Pipe10Image);
		Pipe10Image.setOrigin(Pipe10Image.getWidth() / 2f, Pipe10Image.getHeight() / 2f);
		Pipe10Image.setRotation(90);
		
		Pipe11Image = new Image(Pipe5Texture);
		Pipe11Image.setPosition(AssetsHelper.convertWidth(332), AssetsHelper.convertHeight(63));
		ui.addActor(Pipe11Image);
		Pipe11Image.setOrigin(Pipe11Image.getWidth() / 2f, Pipe11Image.getHeight() / 2f);
		Pipe11Image.setRotation(90);

		WheelImage = new Image(WheelTexture);
		WheelImage.setPosition(AssetsHelper.convertWidth(8), AssetsHelper.convertHeight(196));
		ui.addActor(WheelImage);
		
		CanImage = new Image(CanTexture);
		CanImage.setPosition(AssetsHelper.convertWidth(402), AssetsHelper.convertHeight(17));
		ui.addActor(CanImage);
		
		// The diesel image is built here but added to the stage only by the wheel listener.
		DiselImage = new Image(dieselTexture);
		DiselImage.setPosition(AssetsHelper.convertWidth(413), AssetsHelper.convertHeight(51));
		
		WheelImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, final float x,
					float y, int pointer, int button) {
				//default DiselImage is out of stage so addActor...
				if(gameComplete){
					ui.addActor(DiselImage);
					dieselSet = true;
				}

				return false;
			}
		});
		
		pipesArray = new Image[]{Pipe1Image, Pipe2Image, Pipe3Image, Pipe4Image, Pipe5Image, Pipe6Image, Pipe7Image, Pipe8Image, Pipe9Image,
				Pipe10Image, Pipe11Image};
		 
		for(int i=0; i<pipesArray.length; i++){
			pipesArray[i].addListener(new InputListener(){
				public boolean touchDown(InputEvent event, final float x, float y, int pointer, int button){
					// indexOf always finds a valid index, because listeners are added only to the
					// entries of pipesArray.
					rotateImage(Arrays.asList(pipesArray).indexOf(event.getListenerActor()));
					return false;
				}
			});
		}
			
		// The close image is stored on the shared game object; tapping it switches to screen4.
		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(440), AssetsHelper.convertHeight(254));
		ui.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, final float x,
					float y, int pointer, int button) {
				game.setScreen(game.screen4);

				return false;
			}
		});
		
		// popup image 
		popupGroup = new Group();
		// The popup starts above its resting height of 100, so the entry animation slides it down.
		popupGroup.setPosition(AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(350));
		ui.addActor(popupGroup);
		
		PipeGamePopupImage = new Image(PipeGamePopupTexture);
		PipeGamePopupImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		popupGroup.addActor(PipeGamePopupImage);
		
		PipeGameCloseBtnImage = new Image(PipeGameCloseBtnTexture);
		PipeGameCloseBtnImage.setPosition(AssetsHelper.convertWidth(96), AssetsHelper.convertHeight(8));
		popupGroup.addActor(PipeGameCloseBtnImage);
		
		// This action runs once after the entry animation, since returning true ends it. The close
		// button therefore reacts only after the popup has landed.
		Action completeAction = new Action(){
			@Override
			public boolean act(float delta) {
				PipeGameCloseBtnImage.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, final float x,
							float y, int pointer, int button) {
						Action completeAction = new Action() {
							@Override
							public boolean act(float delta) {
							    // Removal from the stage is done in act(), not draw()
							    ui.getRoot().removeActor(popupGroup);
							    return true;
							}
						};
						// The popup fades out while moving back up to its start position, and then
						// the inner action removes the group from the root.
						popupGroup.addAction(sequence(
								parallel(
										fadeOut(1.4f),
				        				moveTo(AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(350), 1.5f, Interpolation.linear)
								),
				        				completeAction
				        ));
						return false;
					}
				});
				return true;
			}
		};
		// fadeOut(0) makes the group transparent at once, so fadeIn starts from zero alpha.
		popupGroup.addAction(sequence(
				fadeOut(0),
				parallel(
						fadeIn(1.4f),
	    				moveTo(AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(100), 1.8f, Interpolation.elasticOut)
	    		),completeAction
	    ));
	}
	
	/**
	 * Maps a tapped index to the pipes it turns. Indices 0–2 turn themselves and the next pipe.
	 * Indices 3, 4, 6 and 9 turn only the previous pipe. Indices 5, 7, 8 and 10 turn themselves
	 * and the previous pipe. For example, tapping 4 turns only 3, and tapping 5 turns 5 and 4.
	 */
	private void rotateImage(int indx) {
	
		if(indx==0 || indx==1 || indx==2){
			rotatePipe(indx);
			rotatePipe(indx+1);
		}else if(indx==3 || indx==4 || indx==6 || indx==9){
			rotatePipe(indx-1);
		}else{
			rotatePipe(indx);
			rotatePipe(indx-1);
		}
	}

	/**
	 * Toggles based on the actor's live rotation: exactly 0 goes to 90, and any other value goes
	 * to 0, so a pipe still mid-turn is sent to 0. The target is stored immediately, so the
	 * completion check uses targets rather than animated angles.
	 */
	private void rotatePipe(int indx){
		int rotationAngle = 0;
		if(pipesArray[indx].getRotation()==0.0F){
			rotationAngle = 90;
		}
		pipesArray[indx].addAction(parallel(rotateTo(rotationAngle, 0.4f)));
		pipeAngleArr[indx] = rotationAngle;
		checkCompletion();
	}

	/**
	 * Reads only as many pipeAngleArr entries as pipesArray holds; a single nonzero angle makes
	 * gameComplete false.
	 */
	private void checkCompletion() {
		boolean validcode = true;
		for (int i = 0; i < pipesArray.length; i++) {
			System.out.println("Petrol "+ i + " " + pipeAngleArr[i]);
			if(pipeAngleArr[i]!=0){
				validcode = false;
			}
		}
		System.out.println("validcode " + validcode);
		
		if (validcode) {
			gameComplete = true;
		}else{
			gameComplete = false;
		}
	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);

		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		// Delta is capped at 1/30 s so that a long frame gap does not jump animations forward.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();

		// This counts frames, not seconds: on the 60th render call with dieselSet true, screen4 is
		// notified and the flag is cleared.
		if (dieselSet) {
			dieselindx++;
			if (dieselindx == 60) {
				dieselSet = false;
				game.screen4.dieselComplete();
			}
		}

	}

	@Override
	public void hide() {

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
	public void dispose() {
		// Only the Stage and Skin created here are disposed; the textures come from AssetsHelper.
		ui.dispose();
		skin.dispose();

	}

}
