/*
 * Runs one room of an escape game as a libGDX Screen: a Stage of placed Images whose touch
 * listeners either switch rooms or open one of four zoom popups (grease poster, cupboard, cupboard
 * keypad, locker), each a transformed Table built in CreateScene and later added to or faded off
 * the stage. Puzzle progress is kept in fields (keypad digits, locker dials, wiped grease pieces)
 * and in game.CheckData/SaveData keys, which decide at build time which items and states appear.
 * show builds everything on its first call only, then re-attaches the shared inventory table and
 * routes input to the stage. Picked-up items go to game.addToInventory with a fresh icon whose
 * listener selects it, and render acts and draws the stage and steps the game's star animation
 * counter.
 */
package com.ixmerio.EscapeGameGarageEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;

public class Screen2 implements Screen {

    /**
     * Loaded from data/uiskin.json in CreateScene; labels in the keypad and locker popups use it,
     * and dispose frees it.
     */
    private Skin skin;
	/**
	 * Set in CreateScene and the popup builders; some stay null when a CheckData branch skips
	 * them, such as SoapSpongeImage, TyreImage and Locker1Image.
	 */
	private Image Screen2BgImage,ObjectInFrontImage,CupboardImage,SpongeImage,Sponge1Image,PipeImage,LockerImage,FunnelImage,CarFrontImage,
			SoapBucketFrontImage,SoapBucketBackImage,CanImage,TyreImage,TableImage,one1Image,two1Image,three1Image,four1Image,
			five1Image,six1Image,seven1Image,eight1Image,nine1Image,
			zero1Image,Screen2DoorImage,GreasePosterImage,GreasePosterZoomSceneImage,CardImage,SideWallImage,ClueBoxImage,
			SoapSpongeImage,GreasePiece1Image,GreasePiece2Image,SpongeWithGreaseImage,GreasePosterCleanedImage,CodeBoxImage,
			Locker1Image,CodeBoxLargeImage,LockerZoomBGImage,CupboardTransImage,
			GreasePiece3Image,GreasePiece4Image,GreasePiece5Image,GreasePiece6Image,GreasePiece7Image,GreasePiece8Image,ObjectsFrontImage,
			CupboardZoomBGImage,CodeBoxZoomBgImage,LockerOpenImage,OtherKeyImage,LockerNumberBox2Image,LockerNumberBox3Image,LockerNumberBox4Image,
			LorryKeyImage,LockerNumberBoxImage,CupboardZoomOpenImage;
	/**
	 * References copied from AssetsHelper statics in CreateScene; this screen reads them but does
	 * not own them.
	 */
	private Texture CaveWayTexture,LockerTexture,PipeTexture,CupboardTexture,SpongeTexture,TableTexture,CanTexture,FunnelTexture,
			TyreTexture,GreasePiece1Texture,GreasePiece2Texture,one1Texture,two1Texture,three1Texture,
			four1Texture,five1Texture,six1Texture,seven1Texture,eight1Texture,nine1Texture,
			zero1Texture,Screen2DoorTexture,Screen2BgTexture,GreasePosterTexture,GreasePosterZoomSceneTexture,CardTexture,SideWallTexture,
			ClueBoxTexture,SoapBucketFrontTexture,SoapBucketBackTexture,SoapSpongeTexture,SpongeWithGreaseTexture,GreasePosterCleanedTexture,
			CodeBoxTexture,CodeBoxLargeTexture,Locker1Texture,CupboardZoomOpenTexture,LockerOpenTexture,
			CupboardZoomBGTexture,CodeBoxZoomBgTexture,LockerZoomBGTexture,OtherKeyTexture,LorryKeyTexture,LockerNumberBoxTexture,
			ObjectInFrontTexture,ObjectsFrontTexture,CarFrontTexture;
	/**
	 * Shared game object supplying sounds, inventory, saved data, popup close image and screen
	 * switching.
	 */
	EscapeGameGarageEscape game;
	/**
	 * Null until the first show call runs CreateScene.
	 */
	public Stage ui;
	/**
	 * table1 is the grease poster popup, table2 the cupboard, table3 the cupboard keypad and
	 * table4 the locker; each is kept after closing and re-added when reopened.
	 */
	private Table table1,table2,table4,table3,table5,table6;
	public int cookieCount=4;
    private Image[][] KeyboardArray = new Image[17][2];
    private String[] pianoArray = new String[17];
    private String pianoEnterString="";
    private String pianoString="JINGLE BELL";
    /**
     * initSet guards the one-time build; SpongeGreceSet turns true when the clean sponge first
     * touches grease; validLockerCode turns true once the dials match and then blocks further dial
     * taps; CardSet turns true once the ID card is placed.
     */
    private Boolean initSet= false,SpongeSet= false,SpongeGreceSet= false,validLockerCode=false,CardSet=false,DrillingSet=false;
	/**
	 * codeindx counts keypad digits entered so far and is also the next write slot in codeArray.
	 */
	private int codeindx=0,lockerindx=0,Drillingindx=0,DrillingArrindx=0,Drillrptindx=0;
    /**
     * CupboardCodeText shows the digits typed on the keypad.
     */
    private Label CupboardCodeText,noSignText;
	/**
	 * CupboardCodeArr is ordered so that an image's index equals its digit; GreasePieceArr holds
	 * the eight grease images the sponge is tested against.
	 */
	private Image[] CupboardCodeArr,GreasePieceArr;
	/**
	 * Only the first four slots of codeArray are filled, because codeindx is reset after four
	 * digits; GreasePieceRemovArr gets a 1 at the same index as each wiped piece.
	 */
	private int[] codeArray=new int[10],GreasePieceRemovArr;
	/**
	 * Digits the keypad accepts, in order.
	 */
	private int[] codegenertArray={4,8,2,9};
	/**
	 * Four dial groups; a tapped dial's index is found by looking up the listener actor in this
	 * array.
	 */
	private Group[] LockerNumberArr= new Group[4];
	/**
	 * Dial values; -1 means untouched and shows as "*", after which taps cycle through 0 to 9.
	 */
	private int[] lockerArray= new int[4];
	private Label[] lockerDigitArray= new Label[4];
	/**
	 * Dial values that open the locker, compared slot by slot in validateLockerCode.
	 */
	private int[] lockergenertArray={3,1,2,2};
    /**
     * Only keeps the game reference; the stage and actors are built lazily in show.
     */
    public Screen2(EscapeGameGarageEscape game) {
        this.game = game;
    }

    /**
     * Marks this room as current, builds the scene once, then re-attaches shared actors and input
     * each time the screen is shown.
     */
    @Override
    public void show() {
    	game.curRoom="Screen2";
    	System.out.println("createScene");
        // Later shows skip the build, so actors, popups and puzzle fields keep their state between
        // visits.
        if (!this.initSet){
            this.initSet= true;
            this.CreateScene();
        	game.arrowArray[3].setPosition(AssetsHelper.convertWidth(310),AssetsHelper.convertHeight(180));
    		this.ui.addActor(game.CaveWayArray[2]);
    		game.addresetScreen(game.screen2);
        }
        // The inventory table is a shared actor; adding it to this stage detaches it from whatever
        // parent held it before, so it has to be re-added on every show.
        this.ui.addActor(game.inventoryTable);
        game.showScreen(game.CaveWayArray[2]);
        // Set on every show so touches go to this room's stage rather than the last one shown.
        Gdx.input.setInputProcessor(this.ui);

    }

	/**
	 * Order matters: textures are copied, the stage is created, room images are added back to
	 * front (later actors draw on top and are hit-tested first), then the four popups are built,
	 * and only after that are the room listeners attached.
	 */
	private void CreateScene() {
		Screen2BgTexture= AssetsHelper.Screen2BgTexture;
		CanTexture= AssetsHelper.CanTexture;
		CardTexture= AssetsHelper.CardTexture;
		CarFrontTexture	= AssetsHelper.CarFrontTexture;
		CodeBoxTexture= AssetsHelper.CodeBoxTexture;
		CodeBoxZoomBgTexture= AssetsHelper.CodeBoxZoomBgTexture;
		CupboardTexture = AssetsHelper.CupboardTexture;
		CupboardZoomBGTexture= AssetsHelper.CupboardZoomBGTexture;
		CupboardZoomOpenTexture	= AssetsHelper.CupboardZoomOpenTexture;
		Screen2DoorTexture= AssetsHelper.Screen2DoorTexture;
		FunnelTexture= AssetsHelper.FunnelTexture;
		GreasePiece1Texture= AssetsHelper.GreasePiece1Texture;
		GreasePiece2Texture= AssetsHelper.GreasePiece2Texture;
		GreasePosterTexture= AssetsHelper.GreasePosterTexture;
		GreasePosterCleanedTexture = AssetsHelper.GreasePosterCleanedTexture;
		GreasePosterZoomSceneTexture= AssetsHelper.GreasePosterZoomSceneTexture;
		LockerTexture  = AssetsHelper.LockerTexture;
		Locker1Texture  = AssetsHelper.Locker1Texture;
		LockerNumberBoxTexture  = AssetsHelper.LockerNumberBoxTexture;
		LockerOpenTexture= AssetsHelper.LockerOpenTexture;
		LockerZoomBGTexture	= AssetsHelper.LockerZoomBGTexture;
		LorryKeyTexture = AssetsHelper.LorryKeyTexture;
		ObjectInFrontTexture = AssetsHelper.ObjectInFrontTexture;
		ObjectsFrontTexture	= AssetsHelper.ObjectsFrontTexture;
		OtherKeyTexture	= AssetsHelper.OtherKeyTexture;
		PipeTexture	= AssetsHelper.PipeTexture;
		SoapBucketBackTexture= AssetsHelper.SoapBucketBackTexture;
		SoapBucketFrontTexture= AssetsHelper.SoapBucketFrontTexture;
		SoapSpongeTexture= AssetsHelper.SoapSpongeTexture;
		SpongeTexture= AssetsHelper.SpongeTexture;
		SpongeWithGreaseTexture= AssetsHelper.SpongeWithGreaseTexture;
		TableTexture= AssetsHelper.TableTexture;
		TyreTexture= AssetsHelper.TyreTexture;
		zero1Texture= AssetsHelper.zero2Texture;
		one1Texture= AssetsHelper.one2Texture;
		two1Texture= AssetsHelper.two2Texture;
		three1Texture= AssetsHelper.three2Texture;
		four1Texture= AssetsHelper.four2Texture;
		five1Texture= AssetsHelper.five2Texture;
		six1Texture= AssetsHelper.six2Texture;
		seven1Texture= AssetsHelper.seven2Texture;
		eight1Texture= AssetsHelper.eight2Texture;
		nine1Texture= AssetsHelper.nine2Texture;
		CodeBoxLargeTexture= AssetsHelper.CodeBoxLargeTexture;
		SideWallTexture= AssetsHelper.SideWallTexture;
		ClueBoxTexture= AssetsHelper.ClueBoxTexture;
		CaveWayTexture = AssetsHelper.ArrowRightTexture;
		// Fixed virtual size; the third argument turns off aspect ratio keeping. keyDown opens the
		// game menu on BACK and still passes the key to the stage so its listeners also get it.
		this.ui = new Stage(AssetsHelper.assumedWidth,AssetsHelper.assumedHeight,false){
			@Override
		    public boolean keyDown (int keyCode) {
				if(keyCode==Keys.BACK){
					game.showMenuOptions();
				}
				return super.keyDown(keyCode);
			}
		};

		System.out.println("assumedWidth: "+AssetsHelper.assumedWidth+" assumedHeight "+ AssetsHelper.assumedHeight);
		// show sets this again after the build returns, so this early call only matters while
		// CreateScene is running.
		Gdx.input.setInputProcessor(ui);

        this.skin = new Skin(Gdx.files.internal("data/uiskin.json"));

        // Background
        Screen2BgImage = new Image(Screen2BgTexture);
        Screen2BgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
        ui.addActor(Screen2BgImage);
        
        Screen2DoorImage = new Image(Screen2DoorTexture);
        Screen2DoorImage.setPosition(AssetsHelper.convertWidth(130),AssetsHelper.convertHeight(118));
        ui.addActor(Screen2DoorImage);

        CupboardImage = new Image(CupboardTexture);
        CupboardImage.setPosition(AssetsHelper.convertWidth(180),AssetsHelper.convertHeight(116));
        ui.addActor(CupboardImage);
        
        TableImage = new Image(TableTexture);
        TableImage.setPosition(AssetsHelper.convertWidth(236),AssetsHelper.convertHeight(96));
        ui.addActor(TableImage);
        
        GreasePosterImage = new Image(GreasePosterTexture);
        GreasePosterImage.setPosition(AssetsHelper.convertWidth(288),AssetsHelper.convertHeight(170));
        ui.addActor(GreasePosterImage);

        GreasePosterCleanedImage = new Image(GreasePosterCleanedTexture);
        GreasePosterCleanedImage.setPosition(AssetsHelper.convertWidth(293),AssetsHelper.convertHeight(170));
        ui.addActor(GreasePosterCleanedImage);
        // Hidden until the poster has been wiped; both poster images open the same popup.
        GreasePosterCleanedImage.setVisible(false);
        
        LockerImage = new Image(LockerTexture);
        LockerImage.setPosition(AssetsHelper.convertWidth(352),AssetsHelper.convertHeight(182));
        ui.addActor(LockerImage);
        
        ClueBoxImage = new Image(ClueBoxTexture);
        ClueBoxImage.setPosition(AssetsHelper.convertWidth(352),AssetsHelper.convertHeight(146));
        ui.addActor(ClueBoxImage);

        SoapBucketBackImage = new Image(SoapBucketBackTexture);
        SoapBucketBackImage.setPosition(AssetsHelper.convertWidth(345),AssetsHelper.convertHeight(126));
        ui.addActor(SoapBucketBackImage);

        // Shown only when game.CheckData("Sponge","") is true; the same key is later written as
        // present by addSpongeIcon and as used by checkGreecehit.
        if(game.CheckData("Sponge","")){
    		SoapSpongeImage= new Image(SoapSpongeTexture);
    		SoapSpongeImage.setPosition(AssetsHelper.convertWidth(350),AssetsHelper.convertHeight(122));
    		ui.addActor(SoapSpongeImage);
    		SoapSpongeImage.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Returning false leaves the touch unconsumed, so this listener gets no drag
                    // or up events for it.
                    addSpongeIcon(SoapSpongeImage);
                    return false;
                }
            });
    	}

        SoapBucketFrontImage = new Image(SoapBucketFrontTexture);
        SoapBucketFrontImage.setPosition(AssetsHelper.convertWidth(344),AssetsHelper.convertHeight(98));
        ui.addActor(SoapBucketFrontImage);
        // With null instead of Touchable.enabled, Actor.hit skips this image, so taps pass through
        // to the sponge and bucket behind it.
        SoapBucketFrontImage.setTouchable(null);

        CanImage = new Image(CanTexture);
        CanImage.setPosition(AssetsHelper.convertWidth(362),AssetsHelper.convertHeight(90));
        ui.addActor(CanImage);
    
        CarFrontImage = new Image(CarFrontTexture);
        CarFrontImage.setPosition(AssetsHelper.convertWidth(-34),AssetsHelper.convertHeight(10));
        ui.addActor(CarFrontImage);
        // Same hit skip as the bucket front, so the large car image does not block taps on what
        // lies under it.
        CarFrontImage.setTouchable(null);
        
        ObjectsFrontImage = new Image(ObjectsFrontTexture);
        ObjectsFrontImage.setPosition(AssetsHelper.convertWidth(-6),AssetsHelper.convertHeight(-40));
        ui.addActor(ObjectsFrontImage);

    	// The tyre appears only when game.CheckData("Tyre1","") is true; addTyreIcon1 writes Tyre1
    	// as present when the tyre is picked up.
    	if(game.CheckData("Tyre1","")){
    		TyreImage= new Image(TyreTexture);
    		TyreImage.setPosition(AssetsHelper.convertWidth(286),AssetsHelper.convertHeight(-16));
    		ui.addActor(TyreImage);
    		TyreImage.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                	addTyreIcon1(TyreImage);
                    return false;
                }
            });
    	}
		
        SideWallImage = new Image(SideWallTexture);
        SideWallImage.setPosition(AssetsHelper.convertWidth(395),AssetsHelper.convertHeight(103));
        ui.addActor(SideWallImage);

        // Must follow the room images: GreasePosterZoom may remove GreasePosterImage and show the
        // cleaned poster. Each builder assigns a new game.PopupCloseImage, so after these calls
        // that field holds the locker popup's close button.
        GreasePosterZoom();
        CupboardZoom();
        CupboardCodeBoxZoom();
		LockerZoom();

        // The side wall leads to screen3 and the door below leads to screen1; both play the door
        // sound first.
        SideWallImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	game.playSound(game.DoorOpenSound);
            	game.changeScreen(game.screen3,game.CaveWayArray[2]);
                return false;
            }
        });
        
        Screen2DoorImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	game.playSound(game.DoorOpenSound);
            	game.changeScreen(game.screen1,game.CaveWayArray[2]);
                return false;
            }
        });
        
        LockerImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	LockerClickHndlr();
            	return false;
            }
        });
        
        GreasePosterImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	GreasePosterClickHndlr();
                return false;
            }
        });

        GreasePosterCleanedImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	GreasePosterClickHndlr();
                return false;
            }
        });
        
        CupboardImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	CupboardZoomClickHndlr();
            	return false;
            }
        });

	}
	
	/**
	 * fadeOut(0) drops the table's alpha to zero at once so the fadeIn starts from invisible.
	 * Raising the inventory's z index to 30 moves it above the popup just added, so items stay
	 * selectable while the popup is open.
	 */
	private void LockerClickHndlr() {

		game.playSound(game.POPUPSound);
		ui.addActor(table4);
		table4.addAction(Actions.sequence(Actions.fadeOut(0.f),Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
}
	/**
	 * Builds the locker popup. If game.CheckData("TruckKey","") is true it shows the closed locker
	 * with four dials and a card slot; otherwise it shows the open locker holding only the other
	 * key.
	 */
	public void LockerZoom() {
		game.playSound(game.buttonClickSound);
	table4 = new Table();
	table4.setTransform(true);
	
	
	LockerZoomBGImage = new Image(LockerZoomBGTexture);
	LockerZoomBGImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
    table4.addActor(LockerZoomBGImage);

    // Created here but added only when the ID card is used on the locker.
    CardImage = new Image(CardTexture);
	CardImage.setPosition(AssetsHelper.convertWidth(200),AssetsHelper.convertHeight(192));

	LockerOpenImage	= new Image(LockerOpenTexture);
	LockerOpenImage.setPosition(AssetsHelper.convertWidth(80),AssetsHelper.convertHeight(46));
    table4.addActor(LockerOpenImage);
    LockerOpenImage.setVisible(false);
    
    OtherKeyImage= new Image(OtherKeyTexture);
    OtherKeyImage.setPosition(AssetsHelper.convertWidth(156),AssetsHelper.convertHeight(180));

    LorryKeyImage= new Image(LorryKeyTexture);
    LorryKeyImage.setPosition(AssetsHelper.convertWidth(160),AssetsHelper.convertHeight(166));

    // Closed branch: the locker opens only when both the dial code is right and the card is in, in
    // either order; the dial listener and the Locker1Image listener each check the other
    // condition.
    if(game.CheckData("TruckKey","")){
	Locker1Image = new Image(Locker1Texture);
	Locker1Image.setPosition(AssetsHelper.convertWidth(100),AssetsHelper.convertHeight(46));
    table4.addActor(Locker1Image);
    
    // The key is re-added to the stage root, which detaches it from the popup, before addTruckKey
    // hands it to the inventory; the IDCard key is then saved as used.
    LorryKeyImage.addListener(new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        	table3.removeActor(LorryKeyImage);
        	ui.addActor(LorryKeyImage);
        	addTruckKey(LorryKeyImage);
        	game.SaveData("IDCard","used");
        	return false;

        }
    });
    
    // Final so the listeners can remove the whole dial row at once when the locker opens.
    final Group lcrgrp= new Group();
    table4.addActor(lcrgrp);
	lockerindx=0;
    for(int i=0;i<4;i++){
		LockerNumberArr[i]= new Group();
		// The x offset is i*30+170 since i never reaches 4, giving dials at 170, 200, 230 and 260
		// before conversion.
		LockerNumberArr[i].setPosition(AssetsHelper.convertWidth((i%4)*30+170),AssetsHelper.convertHeight(120));
		lcrgrp.addActor(LockerNumberArr[i]);
		Image LockerNumberBoxImage = new Image(LockerNumberBoxTexture);
		LockerNumberArr[i].addActor(LockerNumberBoxImage);
	    lockerDigitArray[i]= new Label("*",skin);
	    lockerDigitArray[i].setPosition(AssetsHelper.convertWidth(6),AssetsHelper.convertHeight(-2));
		LockerNumberArr[i].addActor(lockerDigitArray[i]);
		// Starting at -1 makes the first tap show 0.
		lockerArray[i]=-1;
		
    	LockerNumberArr[i].addListener(new InputListener() {
	        @Override
	        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	        	if(!validLockerCode){
					// Example: a dial at -1 shows 0, 1, ..., 9 on its first ten taps, and the
					// eleventh tap wraps it back to 0.
					lockerArray[Arrays.asList(LockerNumberArr).indexOf(event.getListenerActor())]++;
					if(lockerArray[Arrays.asList(LockerNumberArr).indexOf(event.getListenerActor())]==10){
						lockerArray[Arrays.asList(LockerNumberArr).indexOf(event.getListenerActor())]=0;
		        	}
			        // Moves the label up from its "*" offset of -2 to 0 when a digit replaces the
			        // star.
			        lockerDigitArray[Arrays.asList(LockerNumberArr).indexOf(event.getListenerActor())].setY(AssetsHelper.convertHeight(0));
					lockerDigitArray[Arrays.asList(LockerNumberArr).indexOf(event.getListenerActor())].setText(Integer.toString(lockerArray[Arrays.asList(LockerNumberArr).indexOf(event.getListenerActor())]));
					// Checked after every tap, so the locker reacts as soon as the last dial
					// reaches its target.
					if(validateLockerCode()){
						validLockerCode=true;
						System.out.println("validLockerCode "+String.valueOf(validLockerCode));
						// Card already placed: swap the closed locker, card and dials for the open
						// locker with both keys.
						if(CardSet){
							table4.removeActor(Locker1Image);
							table4.removeActor(CardImage);
							table4.removeActor(lcrgrp);
							LockerOpenImage.setVisible(true);
						    table4.addActor(OtherKeyImage);
						    table4.addActor(LorryKeyImage);
							game.PopupCloseImage.setZIndex(30);
						}
					}
				}
	            return false;
		
	        }
	    });
	}
    // Reacts only while the ID card icon is the selected inventory item; the card is then taken
    // from the inventory and drawn in the slot.
    Locker1Image.addListener(new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        	if(game.inventorySelectObj1==game.IDCardIconImage){
        		game.removeFromInventory(game.IDCardIconImage);
        		table4.addActor(CardImage);
        		CardSet=true;
        		// Code entered before the card: open the locker here, the same way the dial
        		// listener does.
        		if(validLockerCode){
        			table4.removeActor(Locker1Image);
					table4.removeActor(CardImage);
					table4.removeActor(lcrgrp);
        			LockerOpenImage.setVisible(true);
				    table4.addActor(OtherKeyImage);
				    table4.addActor(LorryKeyImage);
    				game.PopupCloseImage.setZIndex(30);
        		}
        	}
            return false;
        }
    });
    }else{
		// Already opened on an earlier run: the lorry key is not added, only the other key.
		LockerOpenImage.setVisible(true);
	    table4.addActor(OtherKeyImage);
    }

	// Each popup gets its own close button, stored in the shared game.PopupCloseImage field.
	game.PopupCloseImage = new Image(game.PopupCloseTexture);
	game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380),AssetsHelper.convertHeight(260));
    table4.addActor(game.PopupCloseImage);
    
    game.PopupCloseImage.addListener(new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    		// Runs once after the fade, removes the popup from the stage root and returns true to
    		// finish the sequence.
    		Action completeAction = new Action() {
    			@Override
    			public boolean act(float delta) {
    				ui.getRoot().removeActor(table4);
    				return true;
    	        }
        	};
        	// Fading before removal keeps the popup and its state alive for the next time it is
        	// opened.
        	table4.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
            return false;
        }
    });
	}
	/**
	 * Every slot must match. Example with targets 3,1,2,2: dial one needs four taps (-1, 0, 1, 2,
	 * 3), dials two to four need two, three and three; an untouched dial stays -1 and never
	 * matches.
	 */
	private boolean validateLockerCode() {
		boolean validcode=true;
		for(int i=0; i<lockerArray.length;i++){
			System.out.println("lockergenertArray "+lockergenertArray[i]+" lockergenertArray "+lockerArray[i]);
			if(lockergenertArray[i]!=lockerArray[i]){
				validcode=false;
			}
		}
		return validcode;
	}

	/**
	 * Opens the cupboard popup with the same fade-in and inventory raise as the locker.
	 */
	private void CupboardZoomClickHndlr() {

    	game.playSound(game.POPUPSound);
    	ui.addActor(table2);
    	table2.addAction(Actions.sequence(Actions.fadeOut(0.f),Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
}

	/**
	 * Builds the cupboard popup. When game.CheckData("Funnel","") is true it shows the closed
	 * cupboard with a code box; otherwise the cupboard is already open without the funnel. Funnel,
	 * object and pipe images are created up front so the keypad can add them on success.
	 */
	public void CupboardZoom() {
		game.playSound(game.buttonClickSound);
		table2 = new Table();
    	table2.setTransform(true);

    	CodeBoxZoomBgImage = new Image(CodeBoxZoomBgTexture);
    	CodeBoxZoomBgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
    	table2.addActor(CodeBoxZoomBgImage);

    	CupboardZoomOpenImage = new Image(CupboardZoomOpenTexture);
    	CupboardZoomOpenImage.setPosition(AssetsHelper.convertWidth(-50),AssetsHelper.convertHeight(-60));
        table2.addActor(CupboardZoomOpenImage);
        CupboardZoomOpenImage.setVisible(false);

    	FunnelImage= new Image(FunnelTexture);
        FunnelImage.setPosition(AssetsHelper.convertWidth(210),AssetsHelper.convertHeight(138));

        ObjectInFrontImage = new Image(ObjectInFrontTexture);
        ObjectInFrontImage.setPosition(AssetsHelper.convertWidth(100),AssetsHelper.convertHeight(132));

        PipeImage= new Image(PipeTexture);
        PipeImage.setPosition(AssetsHelper.convertWidth(100),AssetsHelper.convertHeight(32));

        if(game.CheckData("Funnel","")){
        	CupboardZoomBGImage = new Image(CupboardZoomBGTexture);
        	CupboardZoomBGImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
            table2.addActor(CupboardZoomBGImage);
            
            CodeBoxImage = new Image(CodeBoxTexture);
            CodeBoxImage.setPosition(AssetsHelper.convertWidth(240),AssetsHelper.convertHeight(140));
        	table2.addActor(CodeBoxImage);
        	
        	CodeBoxImage.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					CodeBoxImageClickHndlr();
                    return false;
                }
            });
	        // The funnel is re-added to the stage root, which detaches it from the cupboard popup,
	        // and then passed to the inventory, which saves Funnel as present.
	        FunnelImage.addListener(new InputListener() {
	            @Override
	            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	        		table3.removeActor(FunnelImage);
	            	ui.addActor(FunnelImage);
	            	addFunnelIcon(FunnelImage);
	                return false;
	            }
	        });

        }else{
            // Open state on a later run: the funnel is left out, the object in front ignores hits,
            // and the pipe is drawn above it.
            CupboardZoomOpenImage.setVisible(true);
            table2.addActor(ObjectInFrontImage);
            ObjectInFrontImage.setTouchable(null);
            table2.addActor(PipeImage);
        }

    	game.PopupCloseImage = new Image(game.PopupCloseTexture);
    	game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380),AssetsHelper.convertHeight(260));
        table2.addActor(game.PopupCloseImage);

        game.PopupCloseImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        		Action completeAction = new Action() {
        			@Override
        			public boolean act(float delta) {
        				ui.getRoot().removeActor(table2);
        				return true;
        	        }
            	};
            	table2.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
                return false;
            }
        });
	}

	/**
	 * Opens the keypad popup over the cupboard popup with the same fade-in and inventory raise.
	 */
	private void CodeBoxImageClickHndlr() {

         	game.playSound(game.POPUPSound);
        	ui.addActor(table3);
			table3.addAction(Actions.sequence(Actions.fadeOut(0.f),Actions.parallel(Actions.fadeIn(0.5f))));
			game.inventoryTable.setZIndex(30);
	}

	/**
	 * Builds the keypad: ten digit images, a label echoing typed digits and a close button. Four
	 * taps are compared with codegenertArray; a match opens the cupboard, anything else clears the
	 * input.
	 */
	public void CupboardCodeBoxZoom() {
		game.playSound(game.buttonClickSound);
		table3 = new Table();
		table3.setTransform(true);

		CodeBoxZoomBgImage = new Image(CodeBoxZoomBgTexture);
		CodeBoxZoomBgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		table3.addActor(CodeBoxZoomBgImage);

		CodeBoxLargeImage = new Image(CodeBoxLargeTexture);
		CodeBoxLargeImage.setPosition(AssetsHelper.convertWidth(125),AssetsHelper.convertHeight(46));
		table3.addActor(CodeBoxLargeImage);


		zero1Image = new Image(zero1Texture);

		one1Image = new Image(one1Texture);

		two1Image = new Image(two1Texture);

		three1Image = new Image(three1Texture);

		four1Image = new Image(four1Texture);

		five1Image = new Image(five1Texture);

		six1Image = new Image(six1Texture);

		seven1Image = new Image(seven1Texture);

		eight1Image = new Image(eight1Texture);

		nine1Image = new Image(nine1Texture);

		CupboardCodeArr	= new Image[] { zero1Image, one1Image, two1Image,three1Image,four1Image,five1Image,six1Image,seven1Image,eight1Image,nine1Image };
		codeindx=0;
		for(int i=0;i<CupboardCodeArr.length;i++){
			// Zero sits alone below the grid, under the 8 key.
			if(i==0){
				CupboardCodeArr[i].setPosition(AssetsHelper.convertWidth(198),AssetsHelper.convertHeight(73));
				table3.addActor(CupboardCodeArr[i]);
			}else{
				// y reduces to 160 - 30*((i-1)/3). Example: 1 is at (162,160), 3 at (234,160), 4
				// at (162,130) and 9 at (234,100), so 8 is at (198,100), just above zero at
				// (198,73).
				CupboardCodeArr[i].setPosition(AssetsHelper.convertWidth(((i-1)%3*36)+162),AssetsHelper.convertHeight((((i-1)/3*30)-(((i-1)/3)*60)+160)));
				table3.addActor(CupboardCodeArr[i]);
			}
			CupboardCodeArr[i].addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                	// The digit is the tapped image's index in CupboardCodeArr; the label shifts 8
                	// units left per digit so the growing text stays roughly centred.
                	CupboardCodeText.setText(CupboardCodeText.getText()+Integer.toString(Arrays.asList(CupboardCodeArr).indexOf(event.getListenerActor())));
                	CupboardCodeText.setX(CupboardCodeText.getX()-8);
                	codeArray[codeindx]=Arrays.asList(CupboardCodeArr).indexOf(event.getListenerActor());
                	codeindx++;
                	// Checked only on the fourth digit. On success the keypad closes and the
                	// closed cupboard and code box in table2 give way to the open cupboard with
                	// funnel, object and pipe.
                	if(codeindx==4){
                		if(validateCode()){
                			ui.getRoot().removeActor(table3);
                			table2.removeActor(CupboardZoomBGImage);
                			table2.removeActor(CodeBoxImage);
                            CupboardZoomOpenImage.setVisible(true);
                            table2.addActor(FunnelImage);
                            table2.addActor(ObjectInFrontImage);
                            ObjectInFrontImage.setTouchable(null);
                            table2.addActor(PipeImage);
                			game.PopupCloseImage.setZIndex(30);
                		}else{
                			// On failure the count, label text, label position and stored digits
                			// all go back to their start values for a fresh try.
                			codeindx=0;
                			CupboardCodeText.setText("");
                			CupboardCodeText.setPosition(AssetsHelper.convertWidth(256),AssetsHelper.convertHeight(210));
                			codeArray=new int[10];
                		}
                	}
                    return false;
                }
            });
		}
		// Created after the digit listeners, which is fine because they read CupboardCodeText only
		// when tapped.
		CupboardCodeText= new Label("",skin);
		CupboardCodeText.setPosition(AssetsHelper.convertWidth(256),AssetsHelper.convertHeight(210));
		CupboardCodeText.setWrap(true);
		table3.addActor(CupboardCodeText);
		
 		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380),AssetsHelper.convertHeight(260));
        table3.addActor(game.PopupCloseImage);
		
        game.PopupCloseImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	Action completeAction = new Action() {
        			@Override
        			public boolean act(float delta) {
        				ui.getRoot().removeActor(table3);
        				return true;
        	        }
            	};
            	table3.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
                return false;
            }
        });
	}

	/**
	 * Compares only the first codeindx slots, which is four when called. Example: 4,8,2,9 passes;
	 * 4,8,2,1 fails at the last slot.
	 */
	private boolean validateCode() {
		boolean validcode=true;
		for(int i=0; i<codeindx;i++){
			if(codegenertArray[i]!=codeArray[i]){
				validcode=false;
			}
		}
		return validcode;
	}

    /**
     * Opens the grease poster popup with the same fade-in and inventory raise as the other popups.
     */
    private void GreasePosterClickHndlr() {

     	game.playSound(game.POPUPSound);
    	ui.addActor(table1);
    	table1.addAction(Actions.sequence(Actions.fadeOut(0.f),Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);

	}

    /**
     * Builds the poster popup. Until Sponge is saved as used it holds eight grease pieces and the
     * sponge drag logic; otherwise the room just swaps in the cleaned poster.
     */
    public void GreasePosterZoom(){
    	game.playSound(game.buttonClickSound);
    	table1 = new Table();
    	table1.setTransform(true);
    	
    	GreasePosterZoomSceneImage = new Image(GreasePosterZoomSceneTexture);
    	GreasePosterZoomSceneImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
        table1.addActor(GreasePosterZoomSceneImage);
        
        if(!game.CheckData("Sponge","used")){

		// Five pieces use the first texture and three the second; the order in GreasePieceArr
		// differs from creation order, but every piece must be wiped regardless.
		GreasePiece5Image = new Image(GreasePiece1Texture);
	    GreasePiece5Image.setPosition(AssetsHelper.convertWidth(130),AssetsHelper.convertHeight(200));
	    table1.addActor(GreasePiece5Image);

		GreasePiece6Image = new Image(GreasePiece1Texture);
	    GreasePiece6Image.setPosition(AssetsHelper.convertWidth(180),AssetsHelper.convertHeight(180));
	    table1.addActor(GreasePiece6Image);

	    GreasePiece7Image= new Image(GreasePiece1Texture);
	    GreasePiece7Image.setPosition(AssetsHelper.convertWidth(220),AssetsHelper.convertHeight(200));
	    table1.addActor(GreasePiece7Image);

	    GreasePiece1Image= new Image(GreasePiece1Texture);
	    GreasePiece1Image.setPosition(AssetsHelper.convertWidth(160),AssetsHelper.convertHeight(120));
	    table1.addActor(GreasePiece1Image);
	    
	    GreasePiece4Image= new Image(GreasePiece1Texture);
	    GreasePiece4Image.setPosition(AssetsHelper.convertWidth(200),AssetsHelper.convertHeight(130));
	    table1.addActor(GreasePiece4Image);

	    GreasePiece2Image= new Image(GreasePiece2Texture);
	    GreasePiece2Image.setPosition(AssetsHelper.convertWidth(160),AssetsHelper.convertHeight(100));
	    table1.addActor(GreasePiece2Image);
	    
	    GreasePiece3Image= new Image(GreasePiece2Texture);
	    GreasePiece3Image.setPosition(AssetsHelper.convertWidth(200),AssetsHelper.convertHeight(80));
	    table1.addActor(GreasePiece3Image);
	    
	    GreasePiece8Image= new Image(GreasePiece2Texture);
	    GreasePiece8Image.setPosition(AssetsHelper.convertWidth(120),AssetsHelper.convertHeight(80));
	    table1.addActor(GreasePiece8Image);
	    
	    // Two sponges: the clean one is placed from the inventory and swapped for the greasy one
	    // on the first grease hit.
	    SpongeImage = new Image(SpongeTexture);
		Sponge1Image = new Image(SpongeWithGreaseTexture);
        GreasePieceArr = new Image[] { GreasePiece1Image,GreasePiece2Image,GreasePiece3Image, GreasePiece4Image,GreasePiece5Image,GreasePiece6Image, GreasePiece7Image,GreasePiece8Image};
        GreasePieceRemovArr=new int[8];
       
	    // A touch anywhere in the popup while the sponge icon is selected uses it up and places
	    // the clean sponge centred on the touch; input y grows downward, so it is flipped against
	    // the stage height.
	    table1.addListener(
	    		new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                	if(game.inventorySelectObj1==game.SpongeIconImage){
                		game.removeFromInventory(game.SpongeIconImage);
                		SpongeImage.setPosition(Gdx.input.getX()-SpongeImage.getImageWidth()/2,ui.getHeight()-Gdx.input.getY()-SpongeImage.getImageHeight()/2);
                		table1.addActor(SpongeImage);
                	}
                    return false;
                }
            });
        // touchDown returns true so this listener keeps receiving drag events for the touch.
        SpongeImage.addListener(
        		new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                return true;
            }
            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {

				// The sponge moves only while the converted value is below 805; otherwise it stays
				// where it was.
				if(AssetsHelper.convertWidth(Gdx.input.getX()-SpongeImage.getImageWidth()/2)<805){
                    SpongeImage.setPosition(Gdx.input.getX()-SpongeImage.getImageWidth()/2,ui.getHeight()-Gdx.input.getY()-SpongeImage.getImageHeight()/2);
                    // Each move runs the grease hit test against the sponge being dragged.
                    checkGreecehit((Image)event.getListenerActor());
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            }


        });

		// Same drag handling for the greasy sponge, so wiping can continue after the swap.
		Sponge1Image.addListener(
        		new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                return true;
            }
            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
				if(AssetsHelper.convertWidth(Gdx.input.getX()-Sponge1Image.getImageWidth()/2)<805){
				Sponge1Image.setPosition(Gdx.input.getX()-Sponge1Image.getImageWidth()/2,ui.getHeight()-Gdx.input.getY()-Sponge1Image.getImageHeight()/2);
				    checkGreecehit((Image)event.getListenerActor());
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            }

        });
	    
        }else{
        	// Already cleaned on an earlier run: the dirty poster leaves the room and the cleaned
        	// one shows.
        	ui.getRoot().removeActor(GreasePosterImage);
            GreasePosterCleanedImage.setVisible(true);
        }
		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380),AssetsHelper.convertHeight(260));
        table1.addActor(game.PopupCloseImage);
        
        game.PopupCloseImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        		Action completeAction = new Action() {
        			@Override
        			public boolean act(float delta) {
        				ui.getRoot().removeActor(table1);
        				return true;
        	        }
            	};
            	table1.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
                return false;
            }
        });
        
    }
    /**
     * Tests the dragged sponge's bounds against every piece; overlapped pieces are removed and
     * marked in GreasePieceRemovArr. Removed pieces keep their bounds, so later overlaps re-mark
     * them without harm. The first hit swaps in the greasy sponge, and once all eight are marked
     * the job is finished.
     */
    public void checkGreecehit(Image img) {
    	Boolean hit= false;
        Rectangle rect1 = new Rectangle(img.getX(), img.getY(),
        		img.getWidth(), img.getHeight());

        for(int i=0; i<GreasePieceArr.length;i++){
            Rectangle rect2 = new Rectangle(GreasePieceArr[i].getX(),
            		GreasePieceArr[i].getY(),
            		GreasePieceArr[i].getWidth(), GreasePieceArr[i].getHeight());
        	if(rect1.overlaps(rect2)){
        		hit=true;
        		table1.removeActor(GreasePieceArr[i]);
        		GreasePieceRemovArr[i]=1;
        	}
        }
        // Runs once: the clean sponge stops taking hits and is replaced by the greasy one at its
        // current spot.
        if(hit && !SpongeGreceSet){
        	SpongeImage.setTouchable(null);
    		table1.removeActor(SpongeImage);
    		Sponge1Image.setPosition(SpongeImage.getX(), SpongeImage.getY());
    		table1.addActor(Sponge1Image);
    		SpongeGreceSet=true;
        }

		boolean validcode=true;
		// True only when every one of the eight slots is 1; a single unwiped piece keeps the
		// poster dirty.
		for(int i=0; i<GreasePieceRemovArr.length;i++){
			if(GreasePieceRemovArr[i]==0){
				validcode=false;
			}
		}
		// Removes the greasy sponge, saves Sponge as used so later builds skip the grease, and
		// shows the cleaned poster in the room.
		if(validcode){
    		table1.removeActor(Sponge1Image);
    		SpongeSet=false;
        	game.SaveData("Sponge","used");
        	ui.getRoot().removeActor(GreasePosterImage);
            GreasePosterCleanedImage.setVisible(true);
    	}
    }

/**
 * Creates a new tyre icon whose tap selects it, passes the room image and icon to
 * game.addToInventory, then saves Tyre1 as present.
 */
public void addTyreIcon1(final Image img){
	game.TyreIcon1Image= new Image(game.TyreIconTexture);

	game.TyreIcon1Image.addListener(new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        	game.selectInventory(game.TyreIcon1Image,1);
            return false;
        }
    });
	game.addToInventory(img,game.TyreIcon1Image,AssetsHelper.convertWidth(4),AssetsHelper.convertHeight(2));
	game.SaveData("Tyre1","present");
}

/**
 * Same pattern as the tyre, saving Pipe as present.
 */
public void addPipeIcon(final Image img){
	game.PipeIconImage= new Image(game.PipeIconTexture);

	game.PipeIconImage.addListener(new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        	game.selectInventory(game.PipeIconImage,1);
            return false;
        }
    });
	game.addToInventory(img,game.PipeIconImage,AssetsHelper.convertWidth(4),AssetsHelper.convertHeight(2));
	game.SaveData("Pipe","present");
}

/**
 * Same pattern, saving Funnel as present; CupboardZoom checks this key when it builds.
 */
public void addFunnelIcon(final Image img){
	game.FunnelIconImage= new Image(game.FunnelIconTexture);

	game.FunnelIconImage.addListener(new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        	game.selectInventory(game.FunnelIconImage,1);
        	return false;
        }
    });
	game.addToInventory(img,game.FunnelIconImage,AssetsHelper.convertWidth(4),AssetsHelper.convertHeight(2));
	game.SaveData("Funnel","present");
}

/**
 * Same pattern, saving Sponge as present; the grease popup later saves it as used.
 */
public void addSpongeIcon(final Image img){
	game.SpongeIconImage= new Image(game.SpongeIconTexture);

	game.SpongeIconImage.addListener(new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	game.selectInventory(game.SpongeIconImage,1);
                return false;
            }
        });
	game.addToInventory(img,game.SpongeIconImage,AssetsHelper.convertWidth(4),AssetsHelper.convertHeight(2));
	game.SaveData("Sponge","present");
}
/**
 * Same pattern, saving TruckKey as present; LockerZoom checks this key when it builds.
 */
public void addTruckKey(final Image img){
	game.TruckKeyImage= new Image(game.TruckKeyTexture);
	game.TruckKeyImage.addListener(new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        	game.selectInventory(game.TruckKeyImage,1);
        	return false;
        }
    });
	game.addToInventory(img,game.TruckKeyImage,AssetsHelper.convertWidth(4),AssetsHelper.convertHeight(2));
	game.SaveData("TruckKey","present");
}

    /**
     * Clears the screen, then advances and draws the stage and the star animation.
     */
    @Override
    public void render(float delta) {

    	Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        // The delta is capped at 1/30 s so a long frame cannot jump fades and actions far ahead.
        this.ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        this.ui.draw();

		// step through the star animation frames
		if(game.istarSet){
			// A frame change happens every istarTime renders. Example with istarTime 5 and three
			// frames: render 0 shows the first frame, 5 and 10 swap frames, and 15 removes the
			// last one and clears istarSet.
			if(game.istarVar%game.istarTime==0){
				if(game.istarVar==0){
				game.showistarAnimation();

				}else{
					if(game.istarVar/game.istarTime<game.istarArray.length){
					game.removeistarAnimation();
					game.showistarAnimation();
						}else if(game.istarVar/game.istarTime==game.istarArray.length){
							game.removeistarAnimation();
							game.istarSet=false;

						}
					}
			}
			// Counts renders only while the animation runs.
			game.istarVar++;
		}

    }


    /**
     * Nothing is torn down, so the stage and puzzle state remain for the next show.
     */
    @Override
    public void hide() {}

    @Override
    public void resize(int width, int height) {
    	
    }

    @Override
    public void pause() {}

    @Override
    public void resume() {}

    @Override
    public void dispose() {
    	// Only the stage and skin are disposed. The textures are taken from AssetsHelper and not
    	// released here.
    	this.ui.dispose();
    	this.skin.dispose();
    }
        
}
