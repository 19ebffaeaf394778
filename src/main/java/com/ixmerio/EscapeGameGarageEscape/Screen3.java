/*
 * Runs one room of a point-and-click escape game on a libGDX scene2d Stage: a background with
 * clickable props, each of which opens a close-up popup. Each popup is a Table built once and
 * faded in over the room. show() builds everything on first entry through CreateScene. CreateScene
 * takes textures from AssetsHelper, builds the popups in a fixed order because later builders and
 * listeners reach images made by earlier ones, and restores progress from the game's saved entries
 * through game.CheckData. Listeners compare game.inventorySelectObj1 with item icons on the shared
 * game object, use up the item, change pictures in several popups and record progress with
 * game.SaveData and boolean fields. render() advances the stage and runs frame-counted work: the
 * diesel fill, three wheel-spanner animations, the ending slideshow and the delayed end buttons.
 */
package com.ixmerio.EscapeGameGarageEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;

/**
 * One instance keeps its stage, popups and progress flags for the whole run. Nothing is rebuilt on
 * later visits, so every field set in CreateScene stays live and changes only through listeners
 * and render().
 */
public class Screen3 implements Screen {

	/**
	 * Shared game object. The inventory icons and current selection, the sounds, the saved
	 * progress, screen switching and the common close-button texture all live on it.
	 */
	EscapeGameGarageEscape game;
	/**
	 * Created once in CreateScene. show() installs it as the input processor on every visit, and
	 * dispose() releases it.
	 */
	public Stage ui;
	private Image Screen3BgImage, ShtterImage, StaffroomDoorImage, RedCodeBoxImage, TruckImage,
	ScrapLorryImage, Lift1Image, BackLinkImage, LiftDownImage,Truck2Image,Truck3Image;
	private Image zeroImage,oneImage,twoImage,threeImage, fourImage, fiveImage, sixImage, sevenImage,
	eightImage, nineImage;
	private Texture Screen3BgTexture, ShtterTexture, StaffroomDoorTexture,RedCodeBoxTexture, TruckTexture,
	Truck2Texture,Truck3Texture, ScrapLorryTexture, Lift1Texture, BackLinkTexture, LiftDownTexture,
	zeroTexture,oneTexture,twoTexture,threeTexture,fourTexture,fiveTexture,sixTexture,sevenTexture,eightTexture,
	nineTexture;
	private Texture digit0Texture,digit1Texture,digit2Texture,digit3Texture, digit4Texture, digit5Texture,
	digit6Texture,digit7Texture,digit8Texture,digit9Texture;
	private Image digit0Image,digit1Image,digit2Image,digit3Image, digit4Image, digit5Image,
	digit6Image,digit7Image,digit8Image,digit9Image;
	/**
	 * Each table is one popup. 1 is the small spanner, 2 the scrap lorry, 3 the truck close-up, 7
	 * the diesel tank, 8 the lifter code pad, 9 the truck door, 10 and 12 the engine from either
	 * side, 11 the driver view and 13 the shutter. Table 3 holds 4 (one side), 5 (the mirrored
	 * side) and 6 (the pressure gauge close-up).
	 */
	private Table table1,table2,table3,table4,table5,table6,table7,table8,table9,table10,table11,table12,table13;
	private Label noSignText,liftCodeText;
	private Skin skin;
	/**
	 * liftCodeTextGroup shows the digits typed on the lifter pad. After a wrong code it is
	 * replaced by a fresh, empty group at the same start position.
	 */
	private Group liftCodeTextGroup, KeyStoneGroup;
	/**
	 * lifterCodeArr is ordered so that an image's index equals the digit it shows, from zeroImage
	 * at 0 to nineImage at 9. shutterArr holds the four shutter pictures, shown one per touch.
	 */
	private Image[] lifterCodeArr,shutterArr;
	/**
	 * Digit textures in the same order as lifterCodeArr, so one index picks both the pressed key
	 * and the digit drawn in the typed-code display.
	 */
	private Texture[] liftCodeTextArr;
	//bareGround  image
	private Image FrontLorryImage, ScrapImage, Scrap2Image;
	private Texture FrontLorryTexture, ScrapTexture, Scrap2Texture;
		
	//Truck Close up image
	private Image TruckCloseUpImage,TruckCloseUpwithFrontTyreImage,TruckCloseUpwithOneTyreImage, TruckCloseUpwithTyreImage;
	private Texture TruckCloseUpTexture, TruckCloseUpwithFrontTyreTexture,TruckCloseUpwithOneTyreTexture, TruckCloseUpwithTyreTexture;
	private Image TruckCloseUp1Image,TruckCloseUpwithFrontTyre1Image,TruckCloseUpwithOneTyre1Image, TruckCloseUpwithTyre1Image;
	private Image Screen3Tyre1Image,Screen3Tyre2Image,Screen3Tyre3Image,Screen3Tyre4Image, Screen3TyreImage, WheelSpaner1Image,WheelSpaner2Image,
	WheelSpaner3Image,RodImage, TruckOldImage, BoxesImage,PresureCheckerBigImage, PresureCheckerBig1Image, SpanerSmallImage, WireBig1Image;
	private Image Screen3Tyre22Image,Screen3Tyre11Image,Screen3Tyre33Image,Screen3Tyre44Image;
	/**
	 * The scrap lorry popup's own close button. game.PopupCloseImage holds whichever close button
	 * was built last.
	 */
	private Image ScrapLorryCloseImage;
	private Image Arrow1Image, Arrow2Image,CloseUpPressureCheckImage, PopupCloseImage,JackWithRodImage, WireBigImage,  Scene3CodeBoxImage, JackImage,
	OprnedDoorImage, GearImage, KeyHoleImage, KeyHoleWithKeyImage, TruckOldRotateImage, TruckOldWithoutTRyeImage, DriverViewImage, EngineImage,
	TruckDoorSelectionImage, TruckEnjineSelectionImage, DiselTankSmallImage, TruckEnjineSelectionImage1;
	private Image[][] KeyboardArray = new Image[17][2];
	private String[] pianoArray = new String[17];
	private Texture Shutter1Texture,Shutter2Texture, Shutter3Texture,Shutter4Texture, ShutterOkTexture;
	private Image Shutter1Image,Shutter2Image, Shutter3Image,Shutter4Image, ShutterOkImage;
	private Texture CloseUpBg2Texture, EngineTexture,DriverViewTexture, CloseUpBgTexture,
	JackWithRodTexture,TruckOldTexture,BoxesTexture,RodTexture,DiselTank1Texture,DiselTankLockopenTexture,DiselTAnkBgTexture,
	DiselTankLockTexture, DiselTankSmallTexture,DiselTankopenTexture, JackTexture, TruckOldRotateTexture, TruckOldWithoutTRyeTexture,
	GearTexture, KeyHoleTexture, KeyHoleWithKeyTexture, WireBigTexture, Scene3CodeBoxTexture;
	private Image CloseUpBgImage, CloseUpBg2Image, DiselTank1Image,DiselTankLockopenImage,
	DiselTAnkBgImage,DiselTankLockImage,DiselTankopenImage;
	private Texture end1Texture,end2Texture,end3Texture,end4Texture,end5Texture,end6Texture,end7Texture,end8Texture,end9Texture,end10Texture,end11Texture;
	private Texture end12Texture,end13Texture,end14Texture,end15Texture, end16Texture,end17Texture, end18Texture,end19Texture,end20Texture,ClimaxtextTexture,
	PlayAgainTexture, RateUsTexture;
	private String pianoString = "JINGLE BELL", pianoEnterString = "";
	private Image end1Image,end2Image,end3Image,end4Image,end5Image,end6Image,end7Image,end8Image,end9Image,end10Image,end11Image;
	private Image end12Image,end13Image,end14Image,end15Image,end16Image,end17Image,end18Image,end19Image,end20Image,
	ClimaxtextImage, PlayAgainImage, RateUsImage;
	private Image[] endImageArr;
	//Trunk selection
	private Image TruckTyreSelectionImage;
	private Texture TruckTyreSelectionTexture;
	//TruckDoorSelection
	private Texture TruckDoorSelectionTexture,OprnedDoorTexture;
	//TruckEnjineSelection
	private Texture TruckEnjineSelectionTexture, SpanerBigTexture, SpanerSmallTexture;
	private Image SpanerBigImage, SpannerImage;
	//Nuts Bolts Image
	private Texture WheelSpanerTexture, SpannerTexture, Screen3TyreTexture, PresureCheckerBigTexture,TyreWithoutBoltTexture, TyreWithBoltTexture;
	private Texture CloseUpPressureCheckTexture, ArrowTexture;

	/**
	 * Frames counted since the diesel can was poured. render() closes the tank popup when it
	 * reaches 60. It is never reset.
	 */
	public int dieselindx = 0;
	/**
	 * codeindx is the number of digits typed so far. PressureCheckindx records where the pressure
	 * gauge was placed: 0 not placed, 1 in table4, 2 in table5. WheelSpanerindx is one frame
	 * counter shared by all three spanner animations, and whichever starts resets it to 0.
	 * endImageindx and endImageVar step the ending slideshow, and Climaxindx times the end
	 * buttons.
	 */
	private int codeindx = 0, PressureCheckindx = 0, WheelSpanerindx = 0, endImageindx = 0, endImageVar = 0, Climaxindx = 0;
	/**
	 * Number of shutter pictures already shown. It selects the next picture, and once it reaches 4
	 * the OK button resets the game instead of closing.
	 */
	private int shutterindx = 0;
	//BooleanValuse
	private Boolean initSet = false, tyre1Set = false, tyre2Set = false,gearSet = false, truckStarted = false, endImageSet = false,
	dieselSet = false, dieselFilled = false, wireSet = false,lifterCodeSet = false,WheelSpaner1Set = false,WheelSpaner2Set = false,WheelSpaner3Set = false,
	ClimaxSet = false;
	/**
	 * Digits typed on the lifter pad, indexed by codeindx. Only the first four are compared. A
	 * wrong code replaces the array with a new, zeroed one.
	 */
	private int[] codeArray = new int[10];
	/**
	 * Expected pad sequence, compared position by position in validateCode.
	 */
	private int[] codegenertArray = { 4, 3, 5, 6};

	/**
	 * Only stores the game. The stage and all popups are built on the first show().
	 */
	public Screen3(EscapeGameGarageEscape game) {
		this.game = game;
		
	}
	/**
	 * Called each time this room becomes current. The initSet guard makes the scene, its listeners
	 * and its restored state a one-time build. The shared inventory table and the input processor
	 * are reattached on every visit, because other screens take them over while this one is away.
	 */
	@Override
	public void show() {
		game.curRoom = "Screen3";
		System.out.println("createScene");
		if(!initSet){
			
			initSet = true;
			CreateScene();
			// game.CaveWayArray[3] is an actor shared with the game. It is added to this stage
			// once, then passed to showScreen on each visit and to changeScreen when leaving.
			ui.addActor(game.CaveWayArray[3]);
			game.addresetScreen(game.screen3);
		}
		// A scene2d actor has only one parent, so adding the shared inventory table here takes it
		// from whatever stage held it last.
		ui.addActor(game.inventoryTable);
		game.showScreen(game.CaveWayArray[3]);
		// The stage now receives all touches and keys, including the Back key handled by the Stage
		// subclass in CreateScene.
		Gdx.input.setInputProcessor(ui);
	}
	
	/**
	 * Builds the whole room once. It copies texture references, creates the stage and adds the
	 * room props in draw order, where later additions are drawn over earlier ones. It then builds
	 * every popup, wires the room listeners and finally applies the saved lifter and game-end
	 * state.
	 */
	private void CreateScene(){
		//texture
		Screen3BgTexture = AssetsHelper.Screen3BgTexture;
		zeroTexture = AssetsHelper.zeroTexture;
		oneTexture = AssetsHelper.oneTexture;
		twoTexture = AssetsHelper.twoTexture;
		threeTexture = AssetsHelper.threeTexture;
		fourTexture = AssetsHelper.fourTexture;
		fiveTexture = AssetsHelper.fiveTexture;
		sixTexture = AssetsHelper.sixTexture;
		sevenTexture = AssetsHelper.sevenTexture;
		eightTexture = AssetsHelper.eightTexture;
		nineTexture = AssetsHelper.nineTexture;
		BackLinkTexture = AssetsHelper.BackLinkTexture;
		BoxesTexture = AssetsHelper.BoxesTexture;
		CloseUpBgTexture = AssetsHelper.CloseUpBgTexture;
		CloseUpBg2Texture = AssetsHelper.CloseUpBg2Texture;
		DiselTank1Texture = AssetsHelper.DiselTank1Texture;
		DiselTAnkBgTexture = AssetsHelper.DiselTAnkBgTexture;
		DiselTankLockTexture = AssetsHelper.DiselTankLockTexture;
		DiselTankLockopenTexture = AssetsHelper.DiselTankLockopenTexture;
		DiselTankopenTexture = AssetsHelper.DiselTankopenTexture;
		DiselTankSmallTexture = AssetsHelper.DiselTankSmallTexture;
		DriverViewTexture = AssetsHelper.DriverViewTexture;
		EngineTexture = AssetsHelper.EngineTexture;
		FrontLorryTexture = AssetsHelper.FrontLorryTexture;
		JackTexture = AssetsHelper.JackTexture;
		JackWithRodTexture = AssetsHelper.JackWithRodTexture;
		Lift1Texture = AssetsHelper.Lift1Texture;
		LiftDownTexture = AssetsHelper.LiftDownTexture;
		LifterCloseupTexture = AssetsHelper.LifterCloseupTexture;
		LifterDownCloseupTexture = AssetsHelper.LifterDownCloseupTexture;
		OprnedDoorTexture = AssetsHelper.OprnedDoorTexture;
		RedCodeBoxTexture = AssetsHelper.RedCodeBoxTexture;
		ScrapTexture = AssetsHelper.ScrapTexture;
		Scrap2Texture = AssetsHelper.Scrap2Texture;
		ScrapLorryTexture = AssetsHelper.ScrapLorryTexture;
		ShtterTexture = AssetsHelper.ShtterTexture;
		SpannerTexture = AssetsHelper.SpannerTexture;
		StaffroomDoorTexture = AssetsHelper.StaffroomDoorTexture;
		TruckTexture = AssetsHelper.TruckTexture;
		Truck2Texture = AssetsHelper.Truck2Texture;
		Truck3Texture = AssetsHelper.Truck3Texture;
		TruckCloseUpTexture = AssetsHelper.TruckCloseUpTexture;
		TruckCloseUpwithFrontTyreTexture = AssetsHelper.TruckCloseUpwithFrontTyreTexture;
		TruckCloseUpwithOneTyreTexture = AssetsHelper.TruckCloseUpwithOneTyreTexture;
		TruckCloseUpwithTyreTexture = AssetsHelper.TruckCloseUpwithTyreTexture;
		TruckDoorSelectionTexture = AssetsHelper.TruckDoorSelectionTexture;
		TruckEnjineSelectionTexture = AssetsHelper.TruckEnjineSelectionTexture;
		TruckOldTexture = AssetsHelper.TruckOldTexture;
		TruckOldWithoutTRyeTexture = AssetsHelper.TruckOldWithoutTRyeTexture;
		TruckTyreSelectionTexture = AssetsHelper.TruckTyreSelectionTexture;
		Screen3TyreTexture = AssetsHelper.Screen3TyreTexture;
		SpanerBigTexture  = AssetsHelper.SpanerBigTexture;
		SpanerSmallTexture = AssetsHelper.SpanerSmallTexture;
		RodTexture = AssetsHelper.RodTexture;
		TruckOldRotateTexture = AssetsHelper.TruckOldRotateTexture;
		WheelSpanerTexture = AssetsHelper.WheelSpanerTexture;
		PresureCheckerBigTexture = AssetsHelper.PresureCheckerBigTexture;
		ArrowTexture = AssetsHelper.ArrowTexture;
		CloseUpPressureCheckTexture = AssetsHelper.CloseUpPressureCheckTexture;
		Scene3CodeBoxTexture = AssetsHelper.Scene3CodeBoxTexture;
		GearTexture = AssetsHelper.GearTexture;
		KeyHoleTexture = AssetsHelper.KeyHoleTexture;
		KeyHoleWithKeyTexture = AssetsHelper.KeyHoleWithKeyTexture;
		WireBigTexture = AssetsHelper.WireBigTexture;
		FunnelBigTexture = AssetsHelper.FunnelBigTexture;
		DiselTexture = AssetsHelper.DiselTexture;
		DiselCanTexture = AssetsHelper.DiselCan1Texture;
		TyreWithBoltTexture = AssetsHelper.TyreWithBoltTexture;
		TyreWithoutBoltTexture = AssetsHelper.TyreWithoutBoltTexture;
		end1Texture = AssetsHelper.end1Texture;
		end2Texture = AssetsHelper.end2Texture;
		end3Texture = AssetsHelper.end3Texture;
		end4Texture = AssetsHelper.end4Texture;
		end5Texture = AssetsHelper.end5Texture;
		end6Texture = AssetsHelper.end6Texture;
		end7Texture = AssetsHelper.end7Texture;
		end8Texture = AssetsHelper.end8Texture;
		end9Texture = AssetsHelper.end9Texture;
		end10Texture = AssetsHelper.end10Texture;
		end11Texture = AssetsHelper.end11Texture;
		end12Texture = AssetsHelper.end12Texture;
		end13Texture = AssetsHelper.end13Texture;
		end14Texture = AssetsHelper.end14Texture;
		end15Texture = AssetsHelper.end15Texture;
		end16Texture = AssetsHelper.end16Texture;
		end17Texture = AssetsHelper.end17Texture;
		end18Texture = AssetsHelper.end18Texture;
		end19Texture = AssetsHelper.end19Texture;
		end20Texture = AssetsHelper.end20Texture;
		ClimaxtextTexture = AssetsHelper.ClimaxtextTexture;
		PlayAgainTexture = AssetsHelper.PlayAgainTexture;
		RateUsTexture = AssetsHelper.RateUsTexture;
		digit0Texture = AssetsHelper.digit0Texture;
		digit1Texture = AssetsHelper.digit1Texture;
		digit2Texture = AssetsHelper.digit2Texture;
		digit3Texture = AssetsHelper.digit3Texture;
		digit4Texture = AssetsHelper.digit4Texture;
		digit5Texture = AssetsHelper.digit5Texture;
		digit6Texture = AssetsHelper.digit6Texture;
		digit7Texture = AssetsHelper.digit7Texture;
		digit8Texture = AssetsHelper.digit8Texture;
		digit9Texture = AssetsHelper.digit9Texture;
		Shutter1Texture = AssetsHelper.Shutter1Texture;
		Shutter2Texture = AssetsHelper.Shutter2Texture;
		Shutter3Texture = AssetsHelper.Shutter3Texture;
		Shutter4Texture = AssetsHelper.Shutter4Texture;
		ShutterOkTexture = AssetsHelper.ShutterOkTexture;
	      // Stage sized to AssetsHelper's assumed design size. The anonymous subclass opens the
	      // game menu on the Back key but still passes every key on to the normal Stage handling.
	      ui = new Stage(AssetsHelper.assumedWidth,AssetsHelper.assumedHeight,false){

	    	  public boolean keyDown(int keycode){
	    		  if(keycode == Keys.BACK){
	    			  game.showMenuOptions();
	    		  }
	    		  return super.keyDown(keycode);
	    	  }
	      }; 
	      System.out.println("assumedWidth: "+AssetsHelper.assumedWidth+" assumedHeight "+AssetsHelper.assumedHeight);

	      // Set here as well as in show(), so input goes to the new stage as soon as it exists.
	      Gdx.input.setInputProcessor(ui);
	      // Loaded per screen and released in dispose().
	      skin = new Skin(Gdx.files.internal("data/uiskin.json"));
	     
		Screen3BgImage = new Image(Screen3BgTexture);
		Screen3BgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		ui.addActor(Screen3BgImage);
		ShtterImage = new Image(ShtterTexture);
		ShtterImage.setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(210));
		ui.addActor(ShtterImage);
		StaffroomDoorImage = new Image(StaffroomDoorTexture);
		StaffroomDoorImage.setPosition(AssetsHelper.convertWidth(384), AssetsHelper.convertHeight(207));
		ui.addActor(StaffroomDoorImage);
		ScrapLorryImage = new Image(ScrapLorryTexture);
		ScrapLorryImage.setPosition(AssetsHelper.convertWidth(190), AssetsHelper.convertHeight(160));
		ui.addActor(ScrapLorryImage);
		Lift1Image = new Image(Lift1Texture);
		Lift1Image.setPosition(AssetsHelper.convertWidth(32), AssetsHelper.convertHeight(158));
		ui.addActor(Lift1Image);
		// The lowered lifter picture sits almost on top of the raised one. It stays hidden until
		// the code is entered or restored.
		LiftDownImage = new Image(LiftDownTexture);
		LiftDownImage.setPosition(AssetsHelper.convertWidth(36), AssetsHelper.convertHeight(158));
		ui.addActor(LiftDownImage);
		LiftDownImage.setVisible(false);

		RedCodeBoxImage = new Image(RedCodeBoxTexture);
		RedCodeBoxImage.setPosition(AssetsHelper.convertWidth(246), AssetsHelper.convertHeight(170));
		ui.addActor(RedCodeBoxImage);
		// Three truck pictures share one position and one touch handler. The tyre handlers and
		// restore code keep one of them visible: TruckImage with no tyre fitted, Truck3Image after
		// one tyre and Truck2Image after both.
		TruckImage = new Image(TruckTexture);
		TruckImage.setPosition(AssetsHelper.convertWidth(20), AssetsHelper.convertHeight(212));
		ui.addActor(TruckImage);
		Truck2Image = new Image(Truck2Texture);
		Truck2Image.setPosition(AssetsHelper.convertWidth(20), AssetsHelper.convertHeight(212));
		ui.addActor(Truck2Image);
		Truck2Image.setVisible(false);
		Truck3Image = new Image(Truck3Texture);
		Truck3Image.setPosition(AssetsHelper.convertWidth(20), AssetsHelper.convertHeight(212));
		ui.addActor(Truck3Image);
		Truck3Image.setVisible(false);
		// Restores a lowered lifter from save. The truck picture moves to the lifted spot at
		// design (40, 160), and the two lifter pictures swap visibility.
		if(game.CheckData("lifterCodeSet", "true")){
			Truck2Image.setPosition(AssetsHelper.convertWidth(40), AssetsHelper.convertHeight(160));
			Lift1Image.setVisible(false);
			LiftDownImage.setVisible(true);
		}
		BackLinkImage = new Image(BackLinkTexture);
		BackLinkImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(160));
		ui.addActor(BackLinkImage);
		FrontLorryImage = new Image(FrontLorryTexture);
		FrontLorryImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(92));
		ui.addActor(FrontLorryImage);
		// Touches on the lorry front pass through it to the props below.
		FrontLorryImage.setTouchable(Touchable.disabled);
		ScrapImage = new Image(ScrapTexture);
		ScrapImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		ui.addActor(ScrapImage);
		
		// The rod is placed only while the saved Rod entry still checks equal to an empty string.
		// addRodIcon saves it as present, so later builds leave it out.
		if(game.CheckData("Rod", ""))
		{
		RodImage = new Image(RodTexture);
		RodImage.setPosition(AssetsHelper.convertWidth(350), AssetsHelper.convertHeight(200));
		ui.addActor(RodImage);
		RodImage.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				// Hands the touched rod image to the inventory; addRodIcon also builds the icon
				// and saves the entry.
				addRodIcon(RodImage);
				return false;
				
			}
		});
		}
		
		BoxesImage = new Image(BoxesTexture);
		BoxesImage.setPosition(AssetsHelper.convertWidth(370), AssetsHelper.convertHeight(100));
		ui.addActor(BoxesImage);
		// Touches on the boxes pass through them to the props below.
		BoxesImage.setTouchable(Touchable.disabled);
		
		SpanerSmallImage = new Image(SpanerSmallTexture);
		SpanerSmallImage.setPosition(AssetsHelper.convertWidth(350), AssetsHelper.convertHeight(100));
		ui.addActor(SpanerSmallImage);
		
		//end images
	      end1Image = new Image(end1Texture);
	      end2Image= new Image(end2Texture);
	      end3Image= new Image(end3Texture);
	      end4Image= new Image(end4Texture);
	      end5Image= new Image(end5Texture);
	      end6Image= new Image(end6Texture);
	      end7Image= new Image(end7Texture);
	      end8Image= new Image(end8Texture);
	      end9Image= new Image(end9Texture);
	      end10Image= new Image(end10Texture);
	      end11Image= new Image(end11Texture);
	      end12Image= new Image(end12Texture);
	      end13Image= new Image(end13Texture);
	      end14Image= new Image(end14Texture);
	      end15Image= new Image(end15Texture);
	      end16Image= new Image(end16Texture);
	      end17Image= new Image(end17Texture);
	      end18Image= new Image(end18Texture);
	      end19Image= new Image(end19Texture);
	      end20Image= new Image(end20Texture);
	      // Slideshow order. render() steps through this array from index 0 to 19, one image every
	      // 20 frames.
	      endImageArr = new Image[]{end1Image,end2Image,end3Image,end4Image,end5Image,
	      		end6Image,end7Image,end8Image,end9Image,end10Image,end11Image,end12Image,
	      		end13Image,end14Image,end15Image,end16Image,end17Image,end18Image,end19Image,
	      		end20Image};
	      ClimaxtextImage = new Image(ClimaxtextTexture); 
	      ClimaxtextImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
	      PlayAgainImage = new Image(PlayAgainTexture);
	      PlayAgainImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(64));
	      RateUsImage = new Image(RateUsTexture);
	      RateUsImage.setPosition(AssetsHelper.convertWidth(250), AssetsHelper.convertHeight(64));

	      ui.addActor(ClimaxtextImage);
	      ui.addActor(PlayAgainImage);
	      ui.addActor(RateUsImage); 
	      
	      // The end-screen pieces are on the stage from the start but hidden. They become visible
	      // in showGameEnd, in render(), or at once when a finished game is restored.
	      ClimaxtextImage.setVisible(false);
	      PlayAgainImage.setVisible(false);
	      RateUsImage.setVisible(false);
	      // fadeOut(0) sets alpha to zero immediately, so the later fadeIn in render() starts from
	      // fully transparent.
	      PlayAgainImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0))));
	      RateUsImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0))));
	      // Play again disposes game resources, stops the final sound, resets progress and returns
	      // to game.screen1.
	      PlayAgainImage.addListener(new InputListener() {

				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.disposeGame();
		    		game.stopSound(game.finalSound);
					game.resetGame();
					game.setScreen(game.screen1);
		            return false;
				}

			});
	      // Opens a fixed URI through Gdx.net.openURI and changes no game state.
	      RateUsImage.addListener(new InputListener() {

				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					Gdx.net.openURI("market://details?id=com.ixmerio.EscapeGameGarageEscape&hl=en");					
		            return false;
				}

			});
	      // Build order matters. createTruckZoom makes table4, table5 and the truck pictures that
	      // the lifter code handler moves. createTruckEngineZoom makes table10 and WireBigImage,
	      // which createTruckEngineZoom1 uses while building. Each builder that makes a close
	      // button also replaces game.PopupCloseImage, so after this block it holds the driver
	      // view's button.
	      createSpannerZoom();
	      createScrapLorryZoom();
	      createTruckZoom();
	      createDiselTankZoom();
	      lifterZoom();
	      createTruckDoorZoom();
	      createTruckEngineZoom();
	      createTruckEngineZoom1();
	      createDriverViewZoom();
	      createShutterZoom();
	      
			// Each touch on the shutter shows the next shutter picture.
			ShtterImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					ShutterClickHndlr();
					return false;
					
				}});
			// The staff-room door leads to game.screen4 without needing any item.
			StaffroomDoorImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.DoorOpenSound);
					game.changeScreen(game.screen4, game.CaveWayArray[3]);
					return false;
					
				}});
			//screen2
			BackLinkImage.addListener(new InputListener(){
				// Goes back to game.screen2 with the door sound.
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.DoorOpenSound);
					game.changeScreen(game.screen2, game.CaveWayArray[3]);
					return false;
					
				}});
			//lifter Zoom
			RedCodeBoxImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// The lifter pad opens only after both tyres are fitted; earlier touches do
					// nothing.
					if(tyre1Set && tyre2Set){
					lifterClickHndlr();
					}
					return false;
					
				}});
			//trunk clickhandlar
			TruckImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// All three truck pictures use the same handler, so whichever one is visible
					// opens the truck close-up.
					TruckClickHndlr();
					return false;
					
				}});
			Truck2Image.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					TruckClickHndlr();
					return false;
					
				}});
			Truck3Image.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					TruckClickHndlr();
					return false;
					
				}});
			//skrap table clickHandlar
			ScrapLorryImage.addListener(new InputListener(){
				   public boolean touchDown(InputEvent event, float x, float y,
					        int pointer, int button) {
					   ScrapLorryClickHndlr();
					    
					return false;			    
				   }});
					SpanerSmallImage.addListener(new InputListener(){
						public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
							SpannerClickHndlr();
							return false;
							
						}});
				
			// Restores the flag that the ignition handler in the driver view checks.
			if(game.CheckData("lifterCodeSet", "true")){
				lifterCodeSet = true;
			}
			// A finished game is restored by showing the final end image, the climax text and both
			// buttons at once, without the slideshow. The end image goes below the climax images.
			if(game.CheckData("GameEnd", "true")){
				ui.addActor(end20Image);
				end20Image.setZIndex(ClimaxtextImage.getZIndex());
				ClimaxtextImage.setVisible(true);
				PlayAgainImage.setVisible(true);
				RateUsImage.setVisible(true);
				PlayAgainImage.addAction(Actions.fadeIn(0));
				RateUsImage.addAction(Actions.fadeIn(0));
			}
	}
	/**
	 * Opens the shutter popup and adds the picture at shutterindx. Pictures are never removed, so
	 * each new one is drawn over the earlier ones. The OK button is moved back to the top every
	 * time.
	 */
	private void ShutterClickHndlr() {
		game.playSound(game.WarningSound);
		ui.addActor(table13);
		table13.addActor(shutterArr[shutterindx]);
		// fadeOut(0) followed by fadeIn(.5f) makes the popup appear from transparent over half a
		// second. Every popup opener uses this pair.
		table13.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(.5f))));
		shutterindx++;
		ShutterOkImage.setZIndex(30);
	}
	
	/**
	 * Builds the shutter popup with only the OK button; ShutterClickHndlr attaches the shutter
	 * pictures one per touch. Like the other builders, it plays the click sound while building.
	 */
	public void createShutterZoom() {
		game.playSound(game.buttonClickSound);
		table13 = new Table();
		Shutter1Image = new Image(Shutter1Texture);
		Shutter1Image.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		Shutter2Image = new Image(Shutter2Texture);
		Shutter2Image.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		Shutter3Image = new Image(Shutter3Texture);
		Shutter3Image.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		Shutter4Image = new Image(Shutter4Texture);
		Shutter4Image.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		ShutterOkImage = new Image(ShutterOkTexture);
		ShutterOkImage.setPosition(AssetsHelper.convertWidth(280), AssetsHelper.convertHeight(100));
		table13.addActor(ShutterOkImage);
		shutterArr = new Image[]{Shutter1Image, Shutter2Image, Shutter3Image, Shutter4Image};
		ShutterOkImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// After the fourth shutter picture, OK stops the background sound, resets the
				// game, marks it as a first play and goes to the home screen. Before that, OK only
				// closes the popup.
				if(shutterindx == 4){
		    		game.stopSound(game.bgSound);
					game.resetGame();
					game.firsTimePlay = true;
					game.setScreen(game.homeScreen);
				}else{
				      
					// A one-shot Action that removes the popup from the stage root and reports
					// itself done. It is queued after the fade, so removal waits until the popup
					// is fully transparent.
					Action completeAction = new Action() {

						@Override
						public boolean act(float delta) {
							ui.getRoot().removeActor(table13);
							return true;
						}
					};
					
					table13.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.5f)), completeAction));
				}
				return false;
			}

		});
	}
	/**
	 * Opens the mirrored engine view (table12) with the same fade-in as the other popups.
	 */
	private void TruckEngineClickHndlr1() {
		game.playSound(game.POPUPSound);
		ui.addActor(table12);
		table12.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(.5f))));
		// Keeps the inventory drawn over the popup, so items can still be selected while it is
		// open.
		game.inventoryTable.setZIndex(30);
	}
	/**
	 * Builds the engine view seen from the other side, using the same engine and wire textures
	 * flipped horizontally. The wire can be fitted from this view or from table10, and either way
	 * both views get a wire.
	 */
	public void createTruckEngineZoom1() {
		game.playSound(game.buttonClickSound);
		table12 = new Table();
		table12.setTransform(true);
		EngineImage = new Image(EngineTexture);
		EngineImage.setPosition(AssetsHelper.convertWidth(-64), AssetsHelper.convertHeight(0));
		// Setting the origin to the centre before scaleX -1 mirrors the image in place instead of
		// around its lower-left corner.
		EngineImage.setOrigin(EngineImage.getWidth()/2,EngineImage.getHeight()/2);
		EngineImage.setScaleX(-1);
		table12.addActor(EngineImage);
		WireBig1Image = new Image(WireBigTexture);
		WireBig1Image.setPosition(AssetsHelper.convertWidth(164), AssetsHelper.convertHeight(87));
		// WireBigImage is made by createTruckEngineZoom, which CreateScene calls first. Both
		// images share one texture, so its size gives the same centre.
		WireBig1Image.setOrigin(WireBigImage.getWidth()/2,WireBigImage.getHeight()/2);
		WireBig1Image.setScaleX(-1);
		
		// Once the wire is saved as used, it is shown at once and no listener is attached.
		if (!game.CheckData("EngineWire", "used")){
		EngineImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				if(game.inventorySelectObj1 == game.EngineWireIconImage){
					game.removeFromInventory(game.EngineWireIconImage);
					table12.addActor(WireBig1Image);
					// Also fits the wire in table10 so both sides agree. wireSet is one of the
					// three conditions for starting the truck.
					table10.addActor(WireBigImage);
					wireSet = true;
					game.SaveData("EngineWire", "used");
					}
				             return false;
			}

		});
		}else{
			table12.addActor(WireBig1Image);
			wireSet = true;
			
		}
		
		// Every popup gets its own close button, built from the shared texture at design (380,
		// 260). This one stays in game.PopupCloseImage until the next builder replaces it.
		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380), AssetsHelper.convertHeight(260));
		table12.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Action completeAction = new Action() {

					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table12);
						return true;
					}
				};
				
				// Fades out over half a second, then the completion action removes the popup. The
				// matching opener adds it back on the next touch.
				table12.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.5f)), completeAction));
				return false;
			}

		});
	}
	/**
	 * Opens the engine view (table10) reached from table4's engine selection.
	 */
	private void TruckEngineClickHndlr() {
		game.playSound(game.POPUPSound);
		ui.addActor(table10);
		table10.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(.5f))));
		game.inventoryTable.setZIndex(30);
	}
	/**
	 * Builds the engine view reached from table4. Its wire handler mirrors the one in
	 * createTruckEngineZoom1 and relies on table12 and WireBig1Image existing by the time it
	 * fires.
	 */
	public void createTruckEngineZoom() {
		game.playSound(game.buttonClickSound);
		table10 = new Table();
		table10.setTransform(true);
		EngineImage = new Image(EngineTexture);
		EngineImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table10.addActor(EngineImage);
		WireBigImage = new Image(WireBigTexture);
		WireBigImage.setPosition(AssetsHelper.convertWidth(101), AssetsHelper.convertHeight(87));
		
		if (!game.CheckData("EngineWire", "used")){
		EngineImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				if(game.inventorySelectObj1 == game.EngineWireIconImage){
					game.removeFromInventory(game.EngineWireIconImage);
					table10.addActor(WireBigImage);
					table12.addActor(WireBig1Image);
					wireSet = true;
					game.SaveData("EngineWire", "used");
					}
				             return false;
			}

		});
		}else{
			// Restored wire: shown directly and counted as fitted.
			table10.addActor(WireBigImage);
			wireSet = true;
			
		}
		
		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380), AssetsHelper.convertHeight(260));
		table10.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Action completeAction = new Action() {

					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table10);
						return true;
					}
				};
				
				table10.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.5f)), completeAction));
				return false;
			}

		});
	}
	/**
	 * Opens the driver view over whatever popup is open. It is reached from the opened door in
	 * table9.
	 */
	private void DriverViewClickHndlr() {
		game.playSound(game.POPUPSound);
		ui.addActor(table11);
		table11.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(.5f))));	
		game.inventoryTable.setZIndex(30);
	}
	/**
	 * Builds the cab view with the gear lever and the ignition. The key hole accepts the truck key
	 * once. After that, the keyed ignition and the gear start the ending in either order.
	 */
	public void createDriverViewZoom() {
		game.playSound(game.buttonClickSound);
		table11 = new Table();
		table11.setTransform(true);
		DriverViewImage = new Image(DriverViewTexture);
		DriverViewImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table11.addActor(DriverViewImage);
		GearImage = new Image(GearTexture);
		GearImage.setPosition(AssetsHelper.convertWidth(339), AssetsHelper.convertHeight(92));
		table11.addActor(GearImage);
		KeyHoleWithKeyImage = new Image(KeyHoleWithKeyTexture);
		// Created in both branches, so the ignition listener below always has an actor. It is only
		// put in the popup when the key is used or restored.
		KeyHoleWithKeyImage.setPosition(AssetsHelper.convertWidth(243), AssetsHelper.convertHeight(188));
		
		if(!game.CheckData("TruckKey", "used")){
		KeyHoleImage = new Image(KeyHoleTexture);
		KeyHoleImage.setPosition(AssetsHelper.convertWidth(243), AssetsHelper.convertHeight(188));
		table11.addActor(KeyHoleImage);
		
		
		KeyHoleImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				// Swaps the empty key hole for the keyed one and saves the key as used. The keyed
				// image already carries the ignition listener added below.
				if(game.inventorySelectObj1 == game.TruckKeyImage){
					game.removeFromInventory(game.TruckKeyImage);
					table11.removeActor(KeyHoleImage);
					table11.addActor(KeyHoleWithKeyImage);
					game.SaveData("TruckKey", "used");
					}
				             return false;
			}

		});
	}else{
		table11.addActor(KeyHoleWithKeyImage);
	}
		
		
		KeyHoleWithKeyImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				// The key turns the engine over only when diesel is in, the wire is fitted and the
				// lifter code is set. Example: touching the gear first only sets gearSet. A later
				// key turn with all three conditions met sets truckStarted and goes straight to
				// the ending.
				if(dieselFilled && wireSet && lifterCodeSet){
					truckStarted = true;
					game.playSound(game.TruckEngineSound);
					if(gearSet){
						// Closes the driver view, door and truck popups at once, without fading,
						// so only the first ending image lies over the room.
						ui.getRoot().removeActor(table11);
						ui.getRoot().removeActor(table9);
						ui.getRoot().removeActor(table3);
						// Resets the slideshow counters and shows image 0. render() takes over
						// from here because endImageSet is now true.
						endImageindx = 0;
						endImageVar = 0;
						ui.addActor(endImageArr[endImageindx]);
						endImageSet = true;
					}

				}else{
					// When the conditions are not met, only a different sound plays and no state
					// changes.
					game.playSound(game.TruckStratSound);
				}
				             return false;
			}

		});
		// Touching the gear always records gearSet. It starts the ending only if the key has
		// already started the engine.
		GearImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				gearSet = true;
				if(truckStarted){
					ui.getRoot().removeActor(table11);
					ui.getRoot().removeActor(table9);
					ui.getRoot().removeActor(table3);
					endImageindx = 0;
					endImageVar = 0;
					ui.addActor(endImageArr[endImageindx]);
					endImageSet = true;
				}
				             return false;
			}

		});
		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380), AssetsHelper.convertHeight(260));
		table11.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Action completeAction = new Action() {

					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table11);
						return true;
					}
				};
				
				table11.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.5f)), completeAction));
				return false;
			}

		});
	}
	/**
	 * Opens the door popup. It is wired to TruckDoorSelectionImage only once both tyres are
	 * fitted.
	 */
	private void TruckDoorClickHndlr() {
		game.playSound(game.POPUPSound);
		ui.addActor(table9);
		table9.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(.5f))));
		game.inventoryTable.setZIndex(30);
	}
	/**
	 * Builds the truck door popup: an opened-door picture over the close-up background. Touching
	 * the door opens the driver view.
	 */
	public void createTruckDoorZoom() {
		game.playSound(game.buttonClickSound);
		table9 = new Table();
		table9.setTransform(true);
		CloseUpBg2Image = new Image(CloseUpBg2Texture);
		CloseUpBg2Image.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table9.addActor(CloseUpBg2Image);
		
		OprnedDoorImage = new Image(OprnedDoorTexture);
		OprnedDoorImage.setPosition(AssetsHelper.convertWidth(-6), AssetsHelper.convertHeight(0));
		table9.addActor(OprnedDoorImage);

		OprnedDoorImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
					DriverViewClickHndlr();

				             return false;
			}

		});

		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380), AssetsHelper.convertHeight(260));
		table9.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Action completeAction = new Action() {

					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table9);
						return true;
					}
				};
				
				table9.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.5f)), completeAction));
				return false;
			}

		});
	}
	/**
	 * Lifter pictures for the truck close-up: a raised and a lowered version for each side,
	 * swapped when the code is entered.
	 */
	private Image LifterCloseupImage, LifterCloseupDImage, LifterCloseup1Image, LifterCloseup1DImage, LifterDownCloseupImage;
	private Texture LifterCloseupTexture,LifterDownCloseupTexture;
	/**
	 * Opens the code pad. RedCodeBoxImage calls it only after both tyres are fitted.
	 */
	private void lifterClickHndlr() {
		game.playSound(game.POPUPSound);
		ui.addActor(table8);
		table8.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(.5f))));
		game.inventoryTable.setZIndex(30);
	}
	/**
	 * Builds the lifter code pad. The digit keys get listeners only while the code is unsaved. The
	 * typed-code group and the close button are always added.
	 */
	public void lifterZoom() {
		game.playSound(game.buttonClickSound);
		table8 = new Table();
		table8.setTransform(true);
		Scene3CodeBoxImage= new Image(Scene3CodeBoxTexture);
		Scene3CodeBoxImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table8.addActor(Scene3CodeBoxImage);
		zeroImage = new Image(zeroTexture);
		zeroImage.setPosition(AssetsHelper.convertWidth(309), AssetsHelper.convertHeight(105));
		oneImage = new Image(oneTexture);
		oneImage.setPosition(AssetsHelper.convertWidth(66), AssetsHelper.convertHeight(144));
		twoImage = new Image(twoTexture);
		twoImage.setPosition(AssetsHelper.convertWidth(118), AssetsHelper.convertHeight(144));
		threeImage = new Image(threeTexture);
		threeImage.setPosition(AssetsHelper.convertWidth(171), AssetsHelper.convertHeight(144));
		fourImage = new Image(fourTexture);
		fourImage.setPosition(AssetsHelper.convertWidth(228), AssetsHelper.convertHeight(144));
		fiveImage = new Image(fiveTexture);
		fiveImage.setPosition(AssetsHelper.convertWidth(286), AssetsHelper.convertHeight(144));
		sixImage = new Image(sixTexture);
		sixImage.setPosition(AssetsHelper.convertWidth(85), AssetsHelper.convertHeight(105));
		sevenImage = new Image(sevenTexture);
		sevenImage.setPosition(AssetsHelper.convertWidth(141), AssetsHelper.convertHeight(105));
		eightImage = new Image(eightTexture);
		eightImage.setPosition(AssetsHelper.convertWidth(197), AssetsHelper.convertHeight(105));
		nineImage = new Image(nineTexture);
		nineImage.setPosition(AssetsHelper.convertWidth(252), AssetsHelper.convertHeight(105));
		// The array index is the digit value, which the key listener recovers with indexOf.
		lifterCodeArr = new Image[]{zeroImage, oneImage, twoImage, threeImage, fourImage, fiveImage, sixImage, sevenImage, eightImage, nineImage};
		liftCodeTextArr = new Texture[]{digit0Texture,digit1Texture,digit2Texture,digit3Texture,digit4Texture,digit5Texture,
		digit6Texture,digit7Texture,digit8Texture,digit9Texture};
		// Each build starts with no digits typed.
		codeindx = 0;

		// After a saved success the pad shows no keys, so the code cannot be entered again.
		if(!game.CheckData("lifterCodeSet", "true")){
		for (int i = 0; i < lifterCodeArr.length; i++) {
			table8.addActor(lifterCodeArr[i]);
			lifterCodeArr[i].addListener(new InputListener() {

				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
							
					// indexOf on the touched actor gives the key's digit. For example, touching
					// sevenImage (index 7) picks digit7Texture.
					Image digitImage = new Image (liftCodeTextArr[Arrays.asList(lifterCodeArr).indexOf(event.getListenerActor())]);
					// Digit k sits k steps of convertWidth(10) right inside the group, and the
					// group shifts one step left per press, so the text grows leftwards. After
					// three presses the group starts three steps left of 220 and its digits sit at
					// three, two and one step left of 220, so the newest digit always lands one
					// step left of 220.
					digitImage.setX(codeindx * (AssetsHelper.convertWidth(10)));
					liftCodeTextGroup.addActor(digitImage);
					liftCodeTextGroup.setX(liftCodeTextGroup.getX() - (AssetsHelper.convertWidth(10)));
					codeArray[codeindx] = Arrays.asList(lifterCodeArr).indexOf(event.getListenerActor());
					codeindx++;
					// The code is checked after the fourth digit. Success disables the keys and
					// failure resets codeindx, so codeindx never passes 4 and only four of
					// codeArray's ten slots are written.
					if (codeindx == 4) {
						if (validateCode()) {	 
							// On success the pad closes at once and the room and truck close-up
							// switch to the lowered lifter. The raised lifter leaves the stage,
							// the truck picture moves to the lifted spot, and the truck-side props
							// in table4 and table5 move to their lowered y.
							ui.getRoot().removeActor(table8);
							ui.getRoot().removeActor(Lift1Image);
							Truck2Image.setPosition(AssetsHelper.convertWidth(40), AssetsHelper.convertHeight(160));
							LiftDownImage.setVisible(true);
							table4.removeActor(LifterCloseupImage);
							LifterCloseupDImage.setVisible(true);
							table5.removeActor(LifterCloseup1Image);
							LifterCloseup1DImage.setVisible(true);
							// Only the fully tyred pictures are moved, because the pad cannot open
							// before both tyres are on. These y values match the restore block at
							// the end of createTruckZoom; change both together.
							TruckCloseUpwithTyreImage.setY(AssetsHelper.convertHeight(30));
							TruckCloseUpwithTyre1Image.setY(AssetsHelper.convertHeight(30));
							PresureCheckerBigImage.setY(AssetsHelper.convertHeight(80));
							PresureCheckerBig1Image.setY(AssetsHelper.convertHeight(80));
							DiselTankSmallImage.setY(AssetsHelper.convertHeight(93));
							TruckDoorSelectionImage.setY(AssetsHelper.convertHeight(152));
							TruckEnjineSelectionImage.setY(AssetsHelper.convertHeight(166));
							TruckEnjineSelectionImage1.setY(AssetsHelper.convertHeight(167));
						
							// The pressure gauge is taken away wherever it is. If it was placed,
							// it comes off table4 or table5, where its use was already saved.
							// Otherwise it comes out of the inventory and is saved as used here.
							if(PressureCheckindx == 1){
								table4.removeActor(PresureCheckerBigImage);
							}else if(PressureCheckindx == 2){
								table5.removeActor(PresureCheckerBig1Image);
							}else{
								game.removeFromInventory(game.PressureCheckIconImage);
								game.SaveData("pressurecheck", "used");
							}
							
							lifterCodeSet = true;
							game.SaveData("lifterCodeSet", "true");
							// Keys are disabled so further touches cannot change the entered code.
							for (int i = 0; i < lifterCodeArr.length; i++) {
								lifterCodeArr[i].setTouchable(Touchable.disabled);
							}
						}else{
							// Wrong code: the digit count and stored digits are cleared. The shown
							// digits go away by swapping the text group for a fresh one at the
							// start position.
							codeindx = 0;
							codeArray = new int[10];
							table8.removeActor(liftCodeTextGroup);
							liftCodeTextGroup = new Group();
							liftCodeTextGroup.setPosition(AssetsHelper.convertWidth(220), AssetsHelper.convertHeight(210));
							table8.addActor(liftCodeTextGroup);
						}
					}
					return false;
				}

			});

		}	
		
		}
	     // Listeners read the field at touch time, so they always write into the current group,
	     // including one recreated after a wrong code.
	     liftCodeTextGroup = new Group();
			liftCodeTextGroup.setPosition(AssetsHelper.convertWidth(220), AssetsHelper.convertHeight(210));
			table8.addActor(liftCodeTextGroup);
		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380), AssetsHelper.convertHeight(260));
		table8.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Action completeAction = new Action() {

					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table8);
						return true;
					}
				};
				
				table8.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.5f)), completeAction));
				return false;
			}

		});
	}
	/**
	 * Returns true when each of the first codeindx typed digits equals codegenertArray at the same
	 * position. With codeindx 0 nothing is compared and it returns true. Example: typing 4, 3, 5,
	 * 7 differs at position 3, so it returns false and the pad resets.
	 */
	private boolean validateCode() {
		boolean validcode = true;
		for (int i = 0; i < codeindx; i++) {
			if (codegenertArray[i] != codeArray[i]) {
				validcode = false;
			}
		}
		return validcode;
	}
	/**
	 * Pictures and textures for the diesel tank popup. The three textures are assigned in
	 * CreateScene.
	 */
	private Image DiselImage, FunnelImage,DiselCanImage;
	private Texture DiselTexture, FunnelBigTexture, DiselCanTexture;
	/**
	 * Opens the diesel tank popup. The small tank in the truck close-up calls it until the diesel
	 * can has been saved as used.
	 */
	private void DiselTankClickHndlr() {
		game.playSound(game.POPUPSound);
		ui.addActor(table7);
		table7.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(.5f))));
		game.inventoryTable.setZIndex(30);
	}
	/**
	 * Builds the diesel tank popup as a chain of states: locked cap, unlocked cap after the tank
	 * key, open neck after a touch, funnel after the funnel item, and can with diesel after the
	 * diesel can. Saved entries restore the reached state on the next build.
	 */
	public void createDiselTankZoom() {
		game.playSound(game.buttonClickSound);
		table7 = new Table();
		table7.setTransform(true);
		DiselTAnkBgImage = new Image(DiselTAnkBgTexture);
		DiselTAnkBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table7.addActor(DiselTAnkBgImage);
		DiselTank1Image = new Image(DiselTank1Texture);
		DiselTank1Image.setPosition(AssetsHelper.convertWidth(36), AssetsHelper.convertHeight(90));
		table7.addActor(DiselTank1Image);
		DiselTankopenImage = new Image(DiselTankopenTexture);
		DiselTankopenImage.setPosition(AssetsHelper.convertWidth(20), AssetsHelper.convertHeight(170));

		FunnelImage = new Image(FunnelBigTexture);
		FunnelImage.setPosition(AssetsHelper.convertWidth(70), AssetsHelper.convertHeight(230));
		DiselCanImage = new Image(DiselCanTexture);
		DiselCanImage.setPosition(AssetsHelper.convertWidth(-32), AssetsHelper.convertHeight(244));
		DiselImage= new Image(DiselTexture);
		DiselImage.setPosition(AssetsHelper.convertWidth(60), AssetsHelper.convertHeight(256));
		// The unlocked and open pictures share the locked cap's position, so each step replaces
		// the previous picture in place.
		DiselTankLockopenImage = new Image(DiselTankLockopenTexture);
		DiselTankLockopenImage.setPosition(AssetsHelper.convertWidth(20), AssetsHelper.convertHeight(170));
		
		// Locked state: the cap waits for the tank key.
		if(!game.CheckData("DieselTankKey", "used")){
		DiselTankLockImage = new Image(DiselTankLockTexture);
		DiselTankLockImage.setPosition(AssetsHelper.convertWidth(20), AssetsHelper.convertHeight(170));
		table7.addActor(DiselTankLockImage);
		
		
		DiselTankLockImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				// With the tank key selected, the locked cap becomes the unlocked one and the key
				// is saved as used.
				if(game.inventorySelectObj1 == game.DieselTankKeyImage){
					game.removeFromInventory(game.DieselTankKeyImage);
					table7.removeActor(DiselTankLockImage);
					table7.addActor(DiselTankLockopenImage);
					game.SaveData("DieselTankKey", "used");
				}
				             return false;
			}

		});
		}
		else{
			// Key used but funnel not yet placed: the unlocked cap is shown and still needs a
			// touch to open.
			if(!game.CheckData("Funnel", "used")){
			table7.addActor(DiselTankLockopenImage);
			}
		}
		
		// The open and funnel listeners are attached only before the funnel is saved. Afterwards
		// the open neck and funnel are placed directly.
		if(!game.CheckData("Funnel", "used")){
		DiselTankLockopenImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// Any touch opens the unlocked cap; no item is needed.
					table7.removeActor(DiselTankLockopenImage);
					table7.addActor(DiselTankopenImage);
				             return false;
			}

		});
		
		DiselTankopenImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				// With the funnel selected on the open neck, the funnel is placed and saved as
				// used.
				if(game.inventorySelectObj1 == game.FunnelIconImage){
					game.removeFromInventory(game.FunnelIconImage);
					table7.addActor(FunnelImage);
					game.SaveData("Funnel", "used");
				}
				             return false;
			}

		});
		}else{
			table7.addActor(DiselTankopenImage);
			table7.addActor(FunnelImage);
		}
		
		// Attached in every case, so the funnel takes the diesel can whether it was just placed or
		// restored.
		FunnelImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				if(game.inventorySelectObj1 == game.DieselCanIconImage){
					game.removeFromInventory(game.DieselCanIconImage);
					table7.addActor(DiselCanImage);
					table7.addActor(DiselImage);
					// dieselSet starts a 60-frame countdown in render(). The countdown closes this
					// popup and sets dieselFilled.
					dieselSet = true;
					game.SaveData("DieselCan", "used");
				}
				             return false;
			}

		});
		
		
		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380), AssetsHelper.convertHeight(260));
		table7.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Action completeAction = new Action() {

					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table7);
						return true;
					}
				};
				
				table7.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.5f)), completeAction));
				return false;
			}

		});
	}
	/**
	 * Opens the truck close-up on whichever side was last shown.
	 */
	private void TruckClickHndlr() {
		game.playSound(game.POPUPSound);
		ui.addActor(table3);
		table3.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(.5f))));
		game.inventoryTable.setZIndex(30);
	}
	/**
	 * Builds the truck close-up. table3 holds the background, the side view table4 and the
	 * mirrored side view table5, which starts hidden. On demand it also holds the pressure gauge
	 * close-up table6. Each side takes a tyre, then nuts, then the wheel spanner, whose animation
	 * finishes the fit. Saved tyre and lifter entries are applied at the end.
	 */
	public void createTruckZoom() {
		game.playSound(game.buttonClickSound);
		table3 = new Table();
		table3.setTransform(true);
		CloseUpBg2Image = new Image(CloseUpBg2Texture);
		CloseUpBg2Image.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table3.addActor(CloseUpBg2Image);
		
		// table6 is filled near the end of this method. It is put into table3 only when a placed
		// pressure gauge is touched.
		table4 = new Table();
		table5 = new Table();
		table6 = new Table();
		table3.addActor(table4);
		table3.addActor(table5);
		// Only one side shows at a time; the two arrows swap the visibility of table4 and table5.
		table5.setVisible(false);
		LifterCloseupImage = new Image(LifterCloseupTexture);
		LifterCloseupImage.setPosition(AssetsHelper.convertWidth(-20), AssetsHelper.convertHeight(0));
		table4.addActor(LifterCloseupImage);

		LifterCloseupDImage = new Image(LifterDownCloseupTexture);
		LifterCloseupDImage.setPosition(AssetsHelper.convertWidth(-20), AssetsHelper.convertHeight(0));
		table4.addActor(LifterCloseupDImage);
		LifterCloseupDImage.setVisible(false);
		
		// Four truck pictures share one spot in table4, one per tyre state. The handlers remove or
		// reveal them so that one is visible.
		TruckCloseUpImage = new Image(TruckCloseUpTexture);
		TruckCloseUpImage.setPosition(AssetsHelper.convertWidth(-10), AssetsHelper.convertHeight(100));
		table4.addActor(TruckCloseUpImage);
		TruckCloseUpwithFrontTyreImage = new Image(TruckCloseUpwithFrontTyreTexture);
		TruckCloseUpwithFrontTyreImage.setPosition(AssetsHelper.convertWidth(-10), AssetsHelper.convertHeight(100));
		table4.addActor(TruckCloseUpwithFrontTyreImage);
		TruckCloseUpwithFrontTyreImage.setVisible(false);
				
		TruckCloseUpwithOneTyreImage = new Image(TruckCloseUpwithOneTyreTexture);
		TruckCloseUpwithOneTyreImage.setPosition(AssetsHelper.convertWidth(-10), AssetsHelper.convertHeight(100));
		table4.addActor(TruckCloseUpwithOneTyreImage);
		TruckCloseUpwithOneTyreImage.setVisible(false);
		
		TruckCloseUpwithTyreImage = new Image(TruckCloseUpwithTyreTexture);
		TruckCloseUpwithTyreImage.setPosition(AssetsHelper.convertWidth(-10), AssetsHelper.convertHeight(100));
		table4.addActor(TruckCloseUpwithTyreImage);
		TruckCloseUpwithTyreImage.setVisible(false);
		
		// Arrow that switches to the mirrored side.
		Arrow1Image = new Image(ArrowTexture);
		Arrow1Image.setPosition(AssetsHelper.convertWidth(20), AssetsHelper.convertHeight(100));
		table4.addActor(Arrow1Image);
		
		DiselTankSmallImage =  new Image(DiselTankSmallTexture);
		DiselTankSmallImage.setPosition(AssetsHelper.convertWidth(102), AssetsHelper.convertHeight(163));
		
		table4.addActor(DiselTankSmallImage);
		
		TruckDoorSelectionImage = new Image(TruckDoorSelectionTexture);
		TruckDoorSelectionImage.setPosition(AssetsHelper.convertWidth(188), AssetsHelper.convertHeight(222));
		
		table4.addActor(TruckDoorSelectionImage);
		TruckEnjineSelectionImage = new  Image(TruckEnjineSelectionTexture);
		TruckEnjineSelectionImage.setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(236));
		
		table4.addActor(TruckEnjineSelectionImage);

		
		// Put on this side when the pressure gauge item is used on the fully tyred picture.
		PresureCheckerBigImage = new Image(PresureCheckerBigTexture);
		PresureCheckerBigImage.setPosition(AssetsHelper.convertWidth(264), AssetsHelper.convertHeight(120));
	
		// Tyre pictures for this side. The ...11 and ...22 versions show a tyre without nuts and
		// the ...1 and ...2 versions a bolted tyre. A tyre on the bare picture goes through 11
		// then 1, and a tyre on the one-tyre picture through 22 then 2.
		Screen3Tyre11Image = new Image(TyreWithoutBoltTexture);
		Screen3Tyre11Image.setPosition(AssetsHelper.convertWidth(228), AssetsHelper.convertHeight(100));
		
		Screen3Tyre22Image = new Image(TyreWithoutBoltTexture);
		Screen3Tyre22Image.setPosition(AssetsHelper.convertWidth(228), AssetsHelper.convertHeight(100));
		Screen3Tyre1Image = new Image(TyreWithBoltTexture);
		Screen3Tyre1Image.setPosition(AssetsHelper.convertWidth(228), AssetsHelper.convertHeight(100));
		
		Screen3Tyre2Image = new Image(TyreWithBoltTexture);
		Screen3Tyre2Image.setPosition(AssetsHelper.convertWidth(228), AssetsHelper.convertHeight(100));
		// Spanner that rotateWheelSpaner2 animates on this side.
		WheelSpaner2Image = new Image(WheelSpanerTexture);
		WheelSpaner2Image.setPosition(AssetsHelper.convertWidth(190), AssetsHelper.convertHeight(128));
		WheelSpaner2Image.setOrigin(WheelSpaner2Image.getWidth()/2, WheelSpaner2Image.getHeight()/2);



		TruckEnjineSelectionImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				TruckEngineClickHndlr();
				             return false;
			}

		});
		// Once the diesel can is saved as used, the small tank takes no touches and the truck
		// counts as fuelled.
		if(!game.CheckData("DieselCan", "used")){
			DiselTankSmallImage.addListener(new InputListener() {

				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					
					DiselTankClickHndlr();
					
					             return false;
				}

			});
		}else{
			dieselFilled = true;
		}
		
		
		// Switches to the mirrored side and raises the close button again.
		Arrow1Image.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				table4.setVisible(false);
				table5.setVisible(true);
				game.PopupCloseImage.setZIndex(30);
				             return false;
			}

		});

		TruckCloseUpImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Either tyre icon fits. Whichever is currently selected is the one removed from
				// the inventory. The picture then takes no further tyre.
				if(game.inventorySelectObj1 == game.TyreIcon1Image || game.inventorySelectObj1 == game.TyreIcon2Image){
					game.removeFromInventory(game.inventorySelectObj1);
					table4.addActor(Screen3Tyre11Image);
					TruckCloseUpImage.setTouchable(Touchable.disabled);
					}
				             return false;
			}

		});
		// Tyre slot on the picture where the other side's tyre is already on; the same rule as the
		// bare picture applies.
		TruckCloseUpwithOneTyreImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(game.inventorySelectObj1 == game.TyreIcon1Image || game.inventorySelectObj1 == game.TyreIcon2Image){
					game.removeFromInventory(game.inventorySelectObj1);
					table4.addActor(Screen3Tyre22Image);
					TruckCloseUpwithOneTyreImage.setTouchable(Touchable.disabled);
					}
				             return false;
			}

		});
		
		// With nuts selected, the loose tyre becomes the bolted tyre. The nuts stay in the
		// inventory here; they leave only when the second tyre is finished.
		Screen3Tyre11Image.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(game.inventorySelectObj1 == game.NutsIconImage){
					game.selectInventory(game.NutsIconImage, 1);
					table4.removeActor(Screen3Tyre11Image);
					table4.addActor(Screen3Tyre1Image);}
				             return false;
			}

		});

		Screen3Tyre22Image.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(game.inventorySelectObj1 == game.NutsIconImage){
					game.selectInventory(game.NutsIconImage, 1);
					table4.removeActor(Screen3Tyre22Image);
					table4.addActor(Screen3Tyre2Image);}
				             return false;
			}

		});
		
	// Bolted tyre plus wheel spanner: the tyre picture is removed, the truck pictures in both
	// sides and in the room advance by one fitted tyre, and the spanner animation starts. tyre1Set
	// is set only when that animation ends.
	Screen3Tyre1Image.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(game.inventorySelectObj1 == game.WheelSpannerIconImage){
					table4.removeActor(event.getListenerActor());

					// tyre2Set true means the mirrored side is already done, so this is the second
					// tyre and the fully tyred pictures and Truck2Image are shown.
					if(tyre2Set){
						Truck3Image.setVisible(false);
						Truck2Image.setVisible(true);
						table4.removeActor(TruckCloseUpwithOneTyreImage);
						TruckCloseUpwithTyreImage.setVisible(true);
						table5.removeActor(TruckCloseUpwithFrontTyre1Image);
						TruckCloseUpwithTyre1Image.setVisible(true);
					}else{
						table4.removeActor(TruckCloseUpImage);
						TruckCloseUpwithFrontTyreImage.setVisible(true);
						table5.removeActor(TruckCloseUp1Image);
						TruckCloseUpwithOneTyre1Image.setVisible(true);
						TruckImage.setVisible(false);
						Truck3Image.setVisible(true);
			
					}
					game.selectInventory(game.WheelSpannerIconImage, 1);

					// setZIndex with an index past the child count moves an actor to the end of
					// its parent's child list. After pictures were revealed, the touchable
					// overlays are therefore drawn over the truck pictures and hit before them.
					Arrow1Image.setZIndex(30);
					Arrow2Image.setZIndex(30);
					DiselTankSmallImage.setZIndex(30);
					TruckDoorSelectionImage.setZIndex(30);
					TruckEnjineSelectionImage.setZIndex(30);
					TruckEnjineSelectionImage1.setZIndex(30);
					Screen3Tyre11Image.setZIndex(30);
					Screen3Tyre22Image.setZIndex(30);
					Screen3Tyre33Image.setZIndex(30);
					Screen3Tyre44Image.setZIndex(30);
					Screen3Tyre1Image.setZIndex(30);
					Screen3Tyre2Image.setZIndex(30);
					Screen3Tyre3Image.setZIndex(30);
					Screen3Tyre4Image.setZIndex(30);
					game.PopupCloseImage.setZIndex(30);
					// Added last so it draws over the tyre. render() drives it while
					// WheelSpaner2Set is true.
					table4.addActor(WheelSpaner2Image);
					WheelSpanerindx = 0;
					WheelSpaner2Set = true;
					}
				             return false;
			}

		});
				
		// Same steps as the Screen3Tyre1Image handler, for the tyre fitted on the one-tyre
		// picture.
		Screen3Tyre2Image.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(game.inventorySelectObj1 == game.WheelSpannerIconImage){
					game.selectInventory(game.WheelSpannerIconImage, 1);
					table4.removeActor(event.getListenerActor());

					if(tyre2Set){
						Truck3Image.setVisible(false);
						Truck2Image.setVisible(true);
						table4.removeActor(TruckCloseUpwithOneTyreImage);
						TruckCloseUpwithTyreImage.setVisible(true);
						table5.removeActor(TruckCloseUpwithFrontTyre1Image);
						TruckCloseUpwithTyre1Image.setVisible(true);
					}else{
						table4.removeActor(TruckCloseUpImage);
						TruckCloseUpwithFrontTyreImage.setVisible(true);
						table5.removeActor(TruckCloseUp1Image);
						TruckCloseUpwithOneTyre1Image.setVisible(true);
						TruckImage.setVisible(false);
						Truck3Image.setVisible(true);
			
					}
					Arrow1Image.setZIndex(30);
					Arrow2Image.setZIndex(30);
					DiselTankSmallImage.setZIndex(30);
					TruckDoorSelectionImage.setZIndex(30);
					TruckEnjineSelectionImage.setZIndex(30);
					TruckEnjineSelectionImage1.setZIndex(30);
					Screen3Tyre11Image.setZIndex(30);
					Screen3Tyre22Image.setZIndex(30);
					Screen3Tyre33Image.setZIndex(30);
					Screen3Tyre44Image.setZIndex(30);
					Screen3Tyre1Image.setZIndex(30);
					Screen3Tyre2Image.setZIndex(30);
					Screen3Tyre3Image.setZIndex(30);
					Screen3Tyre4Image.setZIndex(30);
					game.PopupCloseImage.setZIndex(30);
					table4.addActor(WheelSpaner2Image);
					WheelSpanerindx = 0;
					WheelSpaner2Set = true;
					}
				             return false;
			}

		});
		
		// mirrored close-up of the other side of the truck

		LifterCloseup1Image = new Image(LifterCloseupTexture);
		// Mirrored side: each picture is flipped with scaleX -1 around its centre. The x positions
		// differ from table4's to match the flipped pictures.
		LifterCloseup1Image.setPosition(AssetsHelper.convertWidth(-20), AssetsHelper.convertHeight(0));
		table5.addActor(LifterCloseup1Image);
		LifterCloseup1Image.setOrigin(LifterCloseup1Image.getWidth()/2,LifterCloseup1Image.getHeight()/2);
		LifterCloseup1Image.setScaleX(-1);
		LifterCloseup1DImage = new Image(LifterDownCloseupTexture);
		LifterCloseup1DImage.setPosition(AssetsHelper.convertWidth(-20), AssetsHelper.convertHeight(0));
		table5.addActor(LifterCloseup1DImage);
		// Takes its origin from LifterCloseup1Image's size; the two share one texture.
		LifterCloseup1DImage.setOrigin(LifterCloseup1Image.getWidth()/2,LifterCloseup1Image.getHeight()/2);
		LifterCloseup1DImage.setScaleX(-1);
		table5.addActor(LifterCloseup1DImage);
		LifterCloseup1DImage.setVisible(false);
		
		TruckCloseUp1Image = new Image(TruckCloseUpTexture);
		TruckCloseUp1Image.setPosition(AssetsHelper.convertWidth(-20), AssetsHelper.convertHeight(100));
		table5.addActor(TruckCloseUp1Image);
		TruckCloseUp1Image.setOrigin(TruckCloseUp1Image.getWidth()/2,TruckCloseUp1Image.getHeight()/2);
		TruckCloseUp1Image.setScaleX(-1);
		TruckCloseUpwithOneTyre1Image = new Image(TruckCloseUpwithOneTyreTexture);
		TruckCloseUpwithOneTyre1Image.setPosition(AssetsHelper.convertWidth(-20), AssetsHelper.convertHeight(100));
		TruckCloseUpwithOneTyre1Image.setOrigin(TruckCloseUpwithOneTyre1Image.getWidth() / 2, TruckCloseUpwithOneTyre1Image.getHeight() / 2);
		TruckCloseUpwithOneTyre1Image.setScaleX(-1);
		table5.addActor(TruckCloseUpwithOneTyre1Image);
		TruckCloseUpwithOneTyre1Image.setVisible(false);
		
		TruckCloseUpwithFrontTyre1Image = new Image(TruckCloseUpwithFrontTyreTexture);
		TruckCloseUpwithFrontTyre1Image.setPosition(AssetsHelper.convertWidth(-20), AssetsHelper.convertHeight(100));
		TruckCloseUpwithFrontTyre1Image.setOrigin(TruckCloseUpwithFrontTyre1Image.getWidth()/2,TruckCloseUpwithFrontTyre1Image.getHeight()/2);
		TruckCloseUpwithFrontTyre1Image.setScaleX(-1);
		table5.addActor(TruckCloseUpwithFrontTyre1Image);
		TruckCloseUpwithFrontTyre1Image.setVisible(false);
	
		TruckCloseUpwithTyre1Image = new Image(TruckCloseUpwithTyreTexture);
		TruckCloseUpwithTyre1Image.setPosition(AssetsHelper.convertWidth(-20), AssetsHelper.convertHeight(100));
		TruckCloseUpwithTyre1Image.setOrigin(TruckCloseUpwithTyre1Image.getWidth()/2,TruckCloseUpwithTyre1Image.getHeight()/2);
		TruckCloseUpwithTyre1Image.setScaleX(-1);
		table5.addActor(TruckCloseUpwithTyre1Image);
		TruckCloseUpwithTyre1Image.setVisible(false);
		
		// Arrow back to table4, flipped to point the other way.
		Arrow2Image = new Image(ArrowTexture);
		Arrow2Image.setPosition(AssetsHelper.convertWidth(380), AssetsHelper.convertHeight(90));
		table5.addActor(Arrow2Image);
		Arrow2Image.setOrigin(Arrow2Image.getWidth()/2,Arrow2Image.getHeight()/2);
		Arrow2Image.setScaleX(-1);
		
		PresureCheckerBig1Image = new Image(PresureCheckerBigTexture);
		PresureCheckerBig1Image.setPosition(AssetsHelper.convertWidth(178), AssetsHelper.convertHeight(120));		
		
		TruckEnjineSelectionImage1 = new  Image(TruckEnjineSelectionTexture);
		TruckEnjineSelectionImage1.setPosition(AssetsHelper.convertWidth(44), AssetsHelper.convertHeight(237));		
		TruckEnjineSelectionImage1.setOrigin(TruckEnjineSelectionImage1.getWidth()/2,TruckEnjineSelectionImage1.getHeight()/2);
		TruckEnjineSelectionImage1.setScaleX(-1);		
		table5.addActor(TruckEnjineSelectionImage1);
		
		Screen3Tyre33Image = new Image(TyreWithoutBoltTexture);
		Screen3Tyre33Image.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(100));
		Screen3Tyre33Image.setOrigin(Screen3Tyre33Image.getWidth()/2,Screen3Tyre33Image.getHeight()/2);
		Screen3Tyre33Image.setScaleX(-1);
		
		Screen3Tyre44Image = new Image(TyreWithoutBoltTexture);
		Screen3Tyre44Image.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(100));
		Screen3Tyre44Image.setOrigin(Screen3Tyre44Image.getWidth()/2,Screen3Tyre44Image.getHeight()/2);
		Screen3Tyre44Image.setScaleX(-1);
		Screen3Tyre3Image = new Image(TyreWithBoltTexture);
		Screen3Tyre3Image.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(100));
		Screen3Tyre3Image.setOrigin(Screen3Tyre3Image.getWidth()/2,Screen3Tyre3Image.getHeight()/2);
		Screen3Tyre3Image.setScaleX(-1);
		
		Screen3Tyre4Image = new Image(TyreWithBoltTexture);
		Screen3Tyre4Image.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(100));
		Screen3Tyre4Image.setOrigin(Screen3Tyre4Image.getWidth()/2,Screen3Tyre4Image.getHeight()/2);
		Screen3Tyre4Image.setScaleX(-1);
		// Spanner that rotateWheelSpaner3 animates on this side.
		WheelSpaner3Image = new Image(WheelSpanerTexture);
		WheelSpaner3Image.setPosition(AssetsHelper.convertWidth(184), AssetsHelper.convertHeight(114));
		WheelSpaner3Image.setOrigin(WheelSpaner3Image.getWidth()/2, WheelSpaner3Image.getHeight()/2);
	
		
		TruckEnjineSelectionImage1.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				TruckEngineClickHndlr1();
				             return false;
			}

		});
		
		
		// Mirrored tyre slots with the same rules as table4: either tyre icon fits, and each slot
		// disables itself after taking one.
		TruckCloseUp1Image.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(game.inventorySelectObj1 == game.TyreIcon1Image || game.inventorySelectObj1 == game.TyreIcon2Image){
					game.removeFromInventory(game.inventorySelectObj1);
					table5.addActor(Screen3Tyre33Image);
					TruckCloseUp1Image.setTouchable(Touchable.disabled);
					}
				             return false;
			}

		});
		TruckCloseUpwithOneTyre1Image.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(game.inventorySelectObj1 == game.TyreIcon1Image || game.inventorySelectObj1 == game.TyreIcon2Image){
					game.removeFromInventory(game.inventorySelectObj1);
					table5.addActor(Screen3Tyre44Image);
					TruckCloseUpwithOneTyre1Image.setTouchable(Touchable.disabled);
					}
				             return false;
			}

		});
		
		Screen3Tyre33Image.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(game.inventorySelectObj1 == game.NutsIconImage){
					game.selectInventory(game.NutsIconImage, 1);
					table5.removeActor(Screen3Tyre33Image);
					table5.addActor(Screen3Tyre3Image);}
				             return false;
			}

		});

		Screen3Tyre44Image.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(game.inventorySelectObj1 == game.NutsIconImage){
					game.selectInventory(game.NutsIconImage, 1);
					table5.removeActor(Screen3Tyre44Image);
					table5.addActor(Screen3Tyre4Image);}
				             return false;
			}

		});
		
	// Mirrored counterpart of Screen3Tyre1Image's handler. Here tyre1Set tells whether table4 is
	// already done, and the animation started is rotateWheelSpaner3.
	Screen3Tyre3Image.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(game.inventorySelectObj1 == game.WheelSpannerIconImage){
					table5.removeActor(event.getListenerActor());

					if(tyre1Set){
						Truck3Image.setVisible(false);
						Truck2Image.setVisible(true);
						table5.removeActor(TruckCloseUpwithOneTyre1Image);
						TruckCloseUpwithTyre1Image.setVisible(true);
						table4.removeActor(TruckCloseUpwithFrontTyreImage);
						TruckCloseUpwithTyreImage.setVisible(true);
					}else{
						TruckImage.setVisible(false);
						Truck3Image.setVisible(true);
						table5.removeActor(TruckCloseUp1Image);
						TruckCloseUpwithFrontTyre1Image.setVisible(true);
						table4.removeActor(TruckCloseUpImage);
						TruckCloseUpwithOneTyreImage.setVisible(true);
					}
					game.selectInventory(game.WheelSpannerIconImage, 1);

					Arrow1Image.setZIndex(30);
					Arrow2Image.setZIndex(30);
					DiselTankSmallImage.setZIndex(30);
					TruckDoorSelectionImage.setZIndex(30);
					TruckEnjineSelectionImage.setZIndex(30);
					TruckEnjineSelectionImage1.setZIndex(30);
					Screen3Tyre11Image.setZIndex(30);
					Screen3Tyre22Image.setZIndex(30);
					Screen3Tyre33Image.setZIndex(30);
					Screen3Tyre44Image.setZIndex(30);
					Screen3Tyre1Image.setZIndex(30);
					Screen3Tyre2Image.setZIndex(30);
					Screen3Tyre3Image.setZIndex(30);
					Screen3Tyre4Image.setZIndex(30);
					game.PopupCloseImage.setZIndex(30);
					table5.addActor(WheelSpaner3Image);
					
					WheelSpanerindx = 0;
					WheelSpaner3Set = true;
					}
				             return false;
			}

		});
	Screen3Tyre4Image.addListener(new InputListener() {

		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			if(game.inventorySelectObj1 == game.WheelSpannerIconImage){
				game.selectInventory(game.WheelSpannerIconImage, 1);
				Arrow1Image.setZIndex(30);
				Arrow2Image.setZIndex(30);
				table5.removeActor(event.getListenerActor());

				if(tyre1Set){
					Truck3Image.setVisible(false);
					Truck2Image.setVisible(true);
					table5.removeActor(TruckCloseUpwithOneTyre1Image);
					TruckCloseUpwithTyre1Image.setVisible(true);
					table4.removeActor(TruckCloseUpwithFrontTyreImage);
					TruckCloseUpwithTyreImage.setVisible(true);
				}else{
					TruckImage.setVisible(false);
					Truck3Image.setVisible(true);
					table5.removeActor(TruckCloseUp1Image);
					TruckCloseUpwithFrontTyre1Image.setVisible(true);
					table4.removeActor(TruckCloseUpImage);
					TruckCloseUpwithOneTyreImage.setVisible(true);
				}
				DiselTankSmallImage.setZIndex(30);
				TruckDoorSelectionImage.setZIndex(30);
				TruckEnjineSelectionImage.setZIndex(30);
				TruckEnjineSelectionImage1.setZIndex(30);
				Screen3Tyre11Image.setZIndex(30);
				Screen3Tyre22Image.setZIndex(30);
				Screen3Tyre33Image.setZIndex(30);
				Screen3Tyre44Image.setZIndex(30);
				Screen3Tyre1Image.setZIndex(30);
				Screen3Tyre2Image.setZIndex(30);
				Screen3Tyre3Image.setZIndex(30);
				Screen3Tyre4Image.setZIndex(30);
				game.PopupCloseImage.setZIndex(30);
				table5.addActor(WheelSpaner3Image);
				
				WheelSpanerindx = 0;
				WheelSpaner3Set = true;
				}
			             return false;
		}

	});
	
		//close-up ke tyre ke close up line 1
		TruckCloseUpwithTyreImage.addListener(new InputListener() {

			// With the pressure gauge selected on a fully tyred picture, the gauge is placed on
			// that side. The side is recorded so the lifter code handler can remove it later.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(game.inventorySelectObj1 == game.PressureCheckIconImage){
					game.removeFromInventory(game.PressureCheckIconImage);
					table4.addActor(PresureCheckerBigImage);
					PressureCheckindx = 1;
					
					game.SaveData("pressurecheck", "used");
					}
				             return false;
			}

		});
		TruckCloseUpwithTyre1Image.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(game.inventorySelectObj1 == game.PressureCheckIconImage){
					game.removeFromInventory(game.PressureCheckIconImage);
					table5.addActor(PresureCheckerBig1Image);
					PressureCheckindx = 2;
					game.SaveData("pressurecheck", "used");
					}
				             return false;
			}

		});
		//end line 1
		
		Arrow2Image.addListener(new InputListener() {

			// Back to table4, with the close button raised again.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				table5.setVisible(false);
				table4.setVisible(true);
				game.PopupCloseImage.setZIndex(30);
				             return false;
			}

		});
		
		// Touching a placed gauge opens its close-up. table6 is added last in table3, so it covers
		// both sides and the truck close button.
		PresureCheckerBigImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				table3.addActor(table6);
			               return false;
			}

		});
		PresureCheckerBig1Image.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				table3.addActor(table6);
			               return false;
			}

		});

		CloseUpPressureCheckImage = new Image(CloseUpPressureCheckTexture);
		CloseUpPressureCheckImage.setPosition(AssetsHelper.convertWidth(-20), AssetsHelper.convertHeight(0));
		table6.addActor(CloseUpPressureCheckImage);

		// table6 uses this class's own PopupCloseImage, not the game's. It closes without a fade
		// and leaves the truck popup open.
		PopupCloseImage = new Image(game.PopupCloseTexture);
		PopupCloseImage.setPosition(AssetsHelper.convertWidth(380), AssetsHelper.convertHeight(260));
		table6.addActor(PopupCloseImage);
		PopupCloseImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				table3.removeActor(table6); 
			               return false;
			}

		});

		// Restores the tyre state from save. With both tyres used, the fully tyred pictures and
		// Truck2Image show and the door becomes clickable. With one tyre used, one-tyre pictures
		// and Truck3Image show, and which side shows the front tyre depends on whether Tyre1 or
		// Tyre2 was saved.
		if(game.CheckData("Tyre1", "used") && game.CheckData("Tyre2", "used") ){
			tyre1Set = true;
			tyre2Set = true;
			table4.removeActor(TruckCloseUpImage);
			TruckCloseUpwithTyreImage.setVisible(true);
			table5.removeActor(TruckCloseUp1Image);
			TruckCloseUpwithTyre1Image.setVisible(true);
			Arrow1Image.setZIndex(30);
			Arrow2Image.setZIndex(30);
			DiselTankSmallImage.setZIndex(30);
			TruckDoorSelectionImage.setZIndex(30);
			TruckEnjineSelectionImage.setZIndex(30);
			TruckEnjineSelectionImage1.setZIndex(30);
			TruckImage.setVisible(false);
			Truck3Image.setVisible(false);
			Truck2Image.setVisible(true);
			
			// The door opens only once both tyres are on. In live play, the same listener is added
			// when the second spanner animation ends.
			TruckDoorSelectionImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					TruckDoorClickHndlr();
					return false;
					
				}});
		}else if(game.CheckData("Tyre1", "used") ){
			tyre1Set = true;
			table4.removeActor(TruckCloseUpImage);
			TruckCloseUpwithFrontTyreImage.setVisible(true);
			table5.removeActor(TruckCloseUp1Image);
			TruckCloseUpwithOneTyre1Image.setVisible(true);
			Arrow1Image.setZIndex(30);
			Arrow2Image.setZIndex(30);
			DiselTankSmallImage.setZIndex(30);
			TruckDoorSelectionImage.setZIndex(30);
			TruckEnjineSelectionImage.setZIndex(30);
			TruckEnjineSelectionImage1.setZIndex(30);
			TruckImage.setVisible(false);
			Truck3Image.setVisible(true);
			
		}else if(game.CheckData("Tyre2", "used") ){
			tyre2Set = true;
			table4.removeActor(TruckCloseUpImage);
			TruckCloseUpwithOneTyreImage.setVisible(true);
			table5.removeActor(TruckCloseUp1Image);
			TruckCloseUpwithFrontTyre1Image.setVisible(true);
			Arrow1Image.setZIndex(30);
			Arrow2Image.setZIndex(30);
			DiselTankSmallImage.setZIndex(30);
			TruckDoorSelectionImage.setZIndex(30);
			TruckEnjineSelectionImage.setZIndex(30);
			TruckEnjineSelectionImage1.setZIndex(30);
			TruckImage.setVisible(false);
			Truck3Image.setVisible(true);
			
		}

		// Restores the lowered lifter with the same y values that the code handler sets.
		if(game.CheckData("lifterCodeSet", "true")){
			table4.removeActor(LifterCloseupImage);
			LifterCloseupDImage.setVisible(true);
			table5.removeActor(LifterCloseup1Image);
			LifterCloseup1DImage.setVisible(true);
			table4.removeActor(LifterCloseupImage);
			LifterCloseupDImage.setVisible(true);
			table5.removeActor(LifterCloseup1Image);
			LifterCloseup1DImage.setVisible(true);
			TruckCloseUpwithTyreImage.setY(AssetsHelper.convertHeight(30));
			TruckCloseUpwithTyre1Image.setY(AssetsHelper.convertHeight(30));
			PresureCheckerBigImage.setY(AssetsHelper.convertHeight(80));
			PresureCheckerBig1Image.setY(AssetsHelper.convertHeight(80));
			DiselTankSmallImage.setY(AssetsHelper.convertHeight(93));
			TruckDoorSelectionImage.setY(AssetsHelper.convertHeight(152));
			TruckEnjineSelectionImage.setY(AssetsHelper.convertHeight(166));
			TruckEnjineSelectionImage1.setY(AssetsHelper.convertHeight(167));
			
		}
		// Close button for the whole truck popup; it closes whichever side is showing.
		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380), AssetsHelper.convertHeight(260));
		table3.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Action completeAction = new Action() {

					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table3);
						return true;
					}
				};
				
				table3.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.5f)), completeAction));
				return false;
			}

		});
	
	}
	/**
	 * Opens the scrap lorry popup.
	 */
	private void ScrapLorryClickHndlr() {
		game.playSound(game.POPUPSound);
		ui.addActor(table2);
		table2.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(.5f))));
		game.inventoryTable.setZIndex(30);
	}
	/**
	 * Builds the scrap lorry popup, where a tyre comes off an old truck. The rod on the jack lifts
	 * the truck, the wheel spanner frees the tyre, and the loose tyre then goes to the inventory.
	 * Saved Rod and Tyre2 entries pick the starting pictures.
	 */
	public void createScrapLorryZoom() {
		game.playSound(game.buttonClickSound);
		table2 = new Table();
		table2.setTransform(true);
		CloseUpBgImage = new Image(CloseUpBgTexture);
		CloseUpBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table2.addActor(CloseUpBgImage);
		// Added first and hidden, so it sits behind the jack and truck until the rod is used.
		TruckOldRotateImage = new Image(TruckOldRotateTexture);
		TruckOldRotateImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(6));
		table2.addActor(TruckOldRotateImage);
		TruckOldRotateImage.setVisible(false);
		
		TruckOldWithoutTRyeImage = new Image(TruckOldWithoutTRyeTexture);
		TruckOldWithoutTRyeImage.setPosition(AssetsHelper.convertWidth(2), AssetsHelper.convertHeight(-2));
		JackWithRodImage = new Image(JackWithRodTexture);
		JackWithRodImage.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(48));
		
		// Rod not used yet: the jack and old truck are shown, and the jack waits for the rod.
		if (!game.CheckData("Rod", "used")){
		
		JackImage = new Image(JackTexture);
		JackImage.setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(50));
		table2.addActor(JackImage);
		
		TruckOldImage = new Image(TruckOldTexture);
		TruckOldImage.setPosition(AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(20));
		table2.addActor(TruckOldImage);
		TruckOldImage.setTouchable(Touchable.disabled);
		
		JackImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				// Using the rod on the jack swaps in the lifted truck and the jack with rod, and
				// saves the rod as used.
				if(game.inventorySelectObj1 == game.RodIconImage){
					game.removeFromInventory(game.RodIconImage);
					table2.removeActor(JackImage);
					table2.removeActor(TruckOldImage);
					TruckOldRotateImage.setVisible(true);
					table2.addActor(JackWithRodImage);
					// ScrapLorryCloseImage is assigned further down, before any touch can reach
					// this listener. Raising it keeps the close button over the new jack picture.
					ScrapLorryCloseImage.setZIndex(30);
					game.SaveData("Rod", "used");
				}

				return false;
			}

		});
		}
		else {
			// Rod already used: start from the lifted truck with the rod in the jack.
			TruckOldRotateImage.setVisible(true);
			table2.addActor(JackWithRodImage);
		}
		// While the Tyre2 entry still checks equal to an empty string, the lifted truck accepts
		// the wheel spanner. Otherwise the tyre is already gone and the tyreless picture is shown.
		if(game.CheckData("Tyre2", "")){
			TruckOldRotateImage.addListener(new InputListener() {

				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if(game.inventorySelectObj1 == game.WheelSpannerIconImage){
					game.selectInventory(game.WheelSpannerIconImage, 1);
					table2.addActor(WheelSpaner1Image);
					// Starts rotateWheelSpaner1 from frame 0; the spanner stays in the inventory.
					WheelSpanerindx = 0;
					WheelSpaner1Set = true;
						}
						             return false;
					}

				});
		}else{
			table2.removeActor(TruckOldRotateImage);
			table2.addActor(TruckOldWithoutTRyeImage);
			TruckOldWithoutTRyeImage.setTouchable(Touchable.disabled);
			JackWithRodImage.setZIndex(30);
		}
	    // Created after the listener that adds it, but it exists before any touch can arrive.
	    WheelSpaner1Image = new Image(WheelSpanerTexture);
	    WheelSpaner1Image.setPosition(AssetsHelper.convertWidth(120), AssetsHelper.convertHeight(100));
	    WheelSpaner1Image.setOrigin(WheelSpaner1Image.getWidth()/2, WheelSpaner1Image.getHeight()/2);
	    Screen3TyreImage = new Image(Screen3TyreTexture);
		Screen3TyreImage.setPosition(AssetsHelper.convertWidth(134), AssetsHelper.convertHeight(40));
		
		// Touching the loose tyre moves it from the popup to the stage and into the inventory
		// through addTyreIcon2.
		Screen3TyreImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				table2.removeActor(Screen3TyreImage);
				ui.addActor(Screen3TyreImage);
				addTyreIcon2(Screen3TyreImage);

				             return false;
			}

		});
		
		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380), AssetsHelper.convertHeight(260));
		table2.addActor(game.PopupCloseImage);
		ScrapLorryCloseImage = game.PopupCloseImage;
		game.PopupCloseImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Action completeAction = new Action() {

					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table2);
						return true;
					}
				};
				
				table2.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.5f)), completeAction));
				return false;
			}

		});
	
	}	
	/**
	 * Opens the small-spanner popup.
	 */
	private void SpannerClickHndlr() {
		game.playSound(game.POPUPSound);
		ui.addActor(table1);
		table1.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(.5f))));
		game.inventoryTable.setZIndex(30);
	}
	/**
	 * Builds a popup that only shows the big spanner picture and a close button; the spanner
	 * picture has no listener.
	 */
	public void createSpannerZoom() {
		game.playSound(game.buttonClickSound);
		table1 = new Table();
		table1.setTransform(true);
		CloseUpBg2Image = new Image(CloseUpBg2Texture);
		CloseUpBg2Image.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table1.addActor(CloseUpBg2Image);
	
		SpanerBigImage = new Image(SpanerBigTexture);
		SpanerBigImage.setPosition(AssetsHelper.convertWidth(146), AssetsHelper.convertHeight(105));
		table1.addActor(SpanerBigImage);
		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380), AssetsHelper.convertHeight(260));
		table1.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Action completeAction = new Action() {

					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table1);
						return true;
					}
				};
				
				table1.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.5f)), completeAction));
				return false;
			}

		});
	
	}
	/**
	 * Makes a fresh inventory icon for the scrap lorry tyre; touching the icon selects it. The
	 * game receives the icon, the tyre image and the design offset (4, 2). Tyre2 is then saved as
	 * present, so on the next build the scrap lorry popup starts from the tyreless truck.
	 */
	public void addTyreIcon2(final Image img) {

		game.TyreIcon2Image = new Image(game.TyreIconTexture); 
		
		game.TyreIcon2Image.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				game.selectInventory(game.TyreIcon2Image, 1);
				
				return false;
			}

		});
		game.addToInventory(img, game.TyreIcon2Image, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(2));
			game.SaveData("Tyre2", "present");
		
	}
	/**
	 * Same pattern for the rod. Saving Rod as present stops CreateScene from placing the rod
	 * again.
	 */
	public void addRodIcon(final Image img){
		game.RodIconImage = new Image(game.RodIconTexture);
		
		game.RodIconImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				game.selectInventory(game.RodIconImage, 1);
				return false;
			}

		});
		

		game.addToInventory(img,
				game.RodIconImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(2));
		
		game.SaveData("Rod", "present");
	}
	/**
	 * One frame of the table4 spanner animation, called from render() while WheelSpaner2Set is
	 * true. The counter drives a 120-frame schedule: a new position at frames 20, 40, 60, 80 and
	 * 100, and a vertical flip on every sixth frame. At frame 120 the tyre counts as fitted.
	 */
	private void rotateWheelSpaner2() {
		WheelSpanerindx++;

		if(WheelSpanerindx == 20){
			WheelSpaner2Image.setPosition(AssetsHelper.convertWidth(194), AssetsHelper.convertHeight(138));
		}
		if(WheelSpanerindx == 40){
			WheelSpaner2Image.setPosition(AssetsHelper.convertWidth(202), AssetsHelper.convertHeight(136));
		}
		if(WheelSpanerindx == 60){
			WheelSpaner2Image.setPosition(AssetsHelper.convertWidth(206), AssetsHelper.convertHeight(126));
		}
		if(WheelSpanerindx == 80){
			WheelSpaner2Image.setPosition(AssetsHelper.convertWidth(202), AssetsHelper.convertHeight(116));
		}
		if(WheelSpanerindx == 100){
			WheelSpaner2Image.setPosition(AssetsHelper.convertWidth(192), AssetsHelper.convertHeight(118));
		}
		// Frames 6, 12, 18 and so on draw the spanner upside down for a single frame, which gives
		// a flicker while it turns.
		if (WheelSpanerindx % 6 == 0) {
			WheelSpaner2Image.setScaleY(-1);
			WheelSpaner2Image.setY(WheelSpaner2Image.getY());
		} else {
			WheelSpaner2Image.setScaleY(1);
		}
		// Completion stops the bolt sound and clears the flag so render() stops calling. It also
		// removes the spanner and marks this side done.
		if (WheelSpanerindx == 120) {
			game.stopSound(game.BoltFitSound);
			WheelSpaner2Set = false;
			table4.removeActor(WheelSpaner2Image);
			tyre1Set = true;
			// If the mirrored side is also done, the door becomes usable and the spanner and nuts
			// leave the inventory for good.
			if(tyre2Set){
			TruckDoorSelectionImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					TruckDoorClickHndlr();
					return false;
					
				}});
			
			System.out.println("Remove Inventry WheelSpaner2Set");
			game.removeFromInventory(game.WheelSpannerIconImage);
			game.removeFromInventory(game.NutsIconImage);
			game.SaveData("Nuts", "used");
			game.SaveData("WheelSpanner", "used");
			}
			// Saved whether or not the other tyre is done, so a reload restores a half-fitted
			// truck through a one-tyre branch at the end of createTruckZoom.
			game.SaveData(fittedTyre(), "used");
			game.PopupCloseImage.setZIndex(30);
		}

	}
	/**
	 * The save entry of the tyre just fitted. Either tyre fits either side, and the fitted one has
	 * left the inventory but is not saved as used yet.
	 */
	private String fittedTyre() {
		// Example: with Tyre1 saved as present and TyreIcon1Image no longer in
		// game.inventoryObjArray, the result is Tyre1. If that icon is still held, or Tyre1 was
		// never saved as present, the result is Tyre2.
		if(game.CheckData("Tyre1", "present") && !Arrays.asList(game.inventoryObjArray).contains(game.TyreIcon1Image)){
			return "Tyre1";
		}
		return "Tyre2";
	}
	/**
	 * Same 120-frame schedule as rotateWheelSpaner2, for the mirrored tyre on table5. Completion
	 * sets tyre2Set and saves the fitted tyre as used.
	 */
	private void rotateWheelSpaner3() {
		WheelSpanerindx++;

		if(WheelSpanerindx == 20){
			WheelSpaner3Image.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(124));
		}
		if(WheelSpanerindx == 40){
			WheelSpaner3Image.setPosition(AssetsHelper.convertWidth(182), AssetsHelper.convertHeight(136));
		}
		if(WheelSpanerindx == 60){
			WheelSpaner3Image.setPosition(AssetsHelper.convertWidth(188), AssetsHelper.convertHeight(136));
		}
		if(WheelSpanerindx == 80){
			WheelSpaner3Image.setPosition(AssetsHelper.convertWidth(192), AssetsHelper.convertHeight(130));
		}
		if(WheelSpanerindx == 100){
			WheelSpaner3Image.setPosition(AssetsHelper.convertWidth(192), AssetsHelper.convertHeight(120));
		}
		if (WheelSpanerindx % 6 == 0) {
			WheelSpaner3Image.setScaleY(-1);
			WheelSpaner3Image.setY(WheelSpaner3Image.getY());
		} else {
			WheelSpaner3Image.setScaleY(1);
		}
		if (WheelSpanerindx == 120) {
			game.stopSound(game.BoltFitSound);
			WheelSpaner3Set = false;
			table5.removeActor(WheelSpaner3Image);
			tyre2Set = true;
			// Mirror of the table4 check: tyre1Set true means table4 is done too, so both tyres
			// are on.
			if(tyre1Set){
			TruckDoorSelectionImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					TruckDoorClickHndlr();
					return false;
					
				}});
			
			System.out.println("Remove Inventry WheelSpaner3Set");
			game.removeFromInventory(game.WheelSpannerIconImage);
			game.removeFromInventory(game.NutsIconImage);
			game.SaveData("Nuts", "used");
			game.SaveData("WheelSpanner", "used");
			}
			game.SaveData(fittedTyre(), "used");
			game.PopupCloseImage.setZIndex(30);
		}

	}	
	/**
	 * Scrap lorry spanner animation on the same 120-frame schedule. At the end the old truck loses
	 * its tyre and the loose tyre appears for pickup. The spanner is not removed from the
	 * inventory here.
	 */
	private void rotateWheelSpaner1() {

		WheelSpanerindx++;
		if(WheelSpanerindx == 20){
			WheelSpaner1Image.setPosition(AssetsHelper.convertWidth(122), AssetsHelper.convertHeight(112));
		}
		if(WheelSpanerindx == 40){
			WheelSpaner1Image.setPosition(AssetsHelper.convertWidth(130), AssetsHelper.convertHeight(112));
		}
		if(WheelSpanerindx == 60){
			WheelSpaner1Image.setPosition(AssetsHelper.convertWidth(136), AssetsHelper.convertHeight(100));
		}
		if(WheelSpanerindx == 80){
			WheelSpaner1Image.setPosition(AssetsHelper.convertWidth(132), AssetsHelper.convertHeight(88));
		}
		if(WheelSpanerindx == 100){
			WheelSpaner1Image.setPosition(AssetsHelper.convertWidth(124), AssetsHelper.convertHeight(90));
		}
		if (WheelSpanerindx % 6 == 0) {
			WheelSpaner1Image.setScaleY(-1);
			WheelSpaner1Image.setY(WheelSpaner1Image.getY());
		} else {
			WheelSpaner1Image.setScaleY(1);
		}
		if (WheelSpanerindx == 120) {
			game.stopSound(game.BoltFitSound);
			WheelSpaner1Set = false;
			table2.removeActor(WheelSpaner1Image);
			table2.removeActor(TruckOldRotateImage);
			table2.addActor(TruckOldWithoutTRyeImage);
			TruckOldWithoutTRyeImage.setTouchable(Touchable.disabled);
			// The tyre image is added only after the animation, so it cannot be picked up earlier.
			table2.addActor(Screen3TyreImage);
			JackWithRodImage.setZIndex(30);
			// Keeps the jack and this popup's close button over the pictures just added.
			ScrapLorryCloseImage.setZIndex(30);
		}

	}
	/**
	 * Ends the slideshow and starts the climax timer. It also saves GameEnd, so CreateScene shows
	 * the finished screen on the next build.
	 */
	private void showGameEnd(){
		endImageSet = false;
		game.playSound(game.finalSound);
		game.SaveData("GameEnd", "true");
		ClimaxtextImage.setVisible(true);
		ClimaxtextImage.setZIndex(30);
		Climaxindx = 0;
		ClimaxSet = true;
	}

	/**
	 * Each frame clears the screen, advances and draws the stage, then runs the frame counters.
	 * Every counter counts frames, not seconds, so these timings follow the frame rate.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(.2f, 0.2f, 0.2f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The action delta is capped at 1/30 s, so one long frame moves fades forward by at most
		// that much.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1/30f));
		ui.draw();
		// Every istarTime frames: frame 0 calls showistarAnimation. Later multiples whose quotient
		// is below istarArray.length call removeistarAnimation then showistarAnimation. The
		// multiple whose quotient equals that length only removes and clears istarSet. With
		// istarTime 5 and three entries, that is show at 0, swap at 5 and 10, and remove at 15.
		if(game.istarSet){
			if(game.istarVar % game.istarTime == 0){
				if(game.istarVar == 0){
					game.showistarAnimation();
				}else if(game.istarVar / game.istarTime < game.istarArray.length){
					game.removeistarAnimation();
					game.showistarAnimation();
				}else if(game.istarVar / game.istarTime == game.istarArray.length){
					game.removeistarAnimation();
					game.istarSet = false;
				}
			}
			game.istarVar++;
		}
		// Diesel countdown: 60 frames after the can is used, the tank popup is removed without a
		// fade, the small tank stops taking touches and the truck counts as fuelled.
		if(dieselSet){
			dieselindx++;
			if(dieselindx == 60){
				ui.getRoot().removeActor(table7);
				DiselTankSmallImage.setTouchable(Touchable.disabled);
				dieselSet = false;
				dieselFilled = true;
			}
		}
		// playMusic is called every frame while a spanner turns; the completion step of each
		// animation stops the sound.
		if(WheelSpaner1Set){
			game.playMusic(game.BoltFitSound);
			rotateWheelSpaner1();
		}
		if(WheelSpaner2Set){
			game.playMusic(game.BoltFitSound);
			rotateWheelSpaner2();
		}
		if(WheelSpaner3Set){
			game.playMusic(game.BoltFitSound);
			rotateWheelSpaner3();
		}
		// Slideshow: image 0 was added by the ignition or gear handler. Every 20 frames the
		// current image is replaced by the next, so image k appears at frame 20k and image 19 at
		// frame 380. At frame 400 the index is 19, showGameEnd runs, and image 19 stays under the
		// climax text. The wall sound plays once, at frame 40, when image 2 appears.
		if(endImageSet){
			endImageVar++;
			if(endImageVar % 20 == 0){
				if(endImageindx == 19){
					showGameEnd();
				}else{
					if(endImageVar == 40){
						game.playSound(game.WallBreakSound);
					}
					ui.getRoot().removeActor(endImageArr[endImageindx]);
					endImageindx++;
					ui.addActor(endImageArr[endImageindx]);
				}
			}
		}
		// Climax timer: the play-again button fades in over one second at frame 200 and the rate
		// button at frame 260, which also stops the timer.
		if(ClimaxSet){
			Climaxindx++;
			if(Climaxindx == 200){
				PlayAgainImage.setVisible(true);
				PlayAgainImage.setZIndex(30);
				PlayAgainImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1))));
			
			}
			if(Climaxindx == 260){
				RateUsImage.setVisible(true);
				RateUsImage.setZIndex(30);
				RateUsImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1))));
				ClimaxSet = false;
			}
		}
	}

	/**
	 * Hiding keeps the stage and popups intact for the next show().
	 */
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

	/**
	 * Releases the stage and skin made in CreateScene. The textures belong to AssetsHelper and are
	 * left alone.
	 */
	@Override
	public void dispose() {
		ui.dispose(); 
		skin.dispose();
	}

}
