/*
 * Acts as the libGDX Game that owns every screen and the state they share. create shows a splash
 * screen; loadGame pulls textures from AssetsHelper, opens the sound clips and calls initGame,
 * which builds the inventory sidebar, item images, navigation arrows and room screens, so the
 * screen fields stay null until loadGame has run. Item progress is a list of type/status pairs
 * serialized with libGDX Json to the local file inventory.json: CheckData reads it, and SaveData
 * updates it and rewrites the whole file. Collected items fill a paged sidebar of five slots per
 * page, tracked by parallel slot-indexed arrays that addToInventory, selectInventory and
 * removeFromInventory keep in step. Menus, the promo panel, item images and istar frames are
 * attached to whichever screen curRoom names, so an overlay reaches a screen only when curRoom
 * matches it.
 */
package com.ixmerio.EscapeGameGarageEscape;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Json;

import java.util.ArrayList;
import java.util.Arrays;

public class EscapeGameGarageEscape extends Game {
    /**
     * Screen instances are built in initGame and replaced on every resetGame; curRoom strings
     * choose among them when overlays are added or removed.
     */
    HomeScreen homeScreen;
    SplashScreen splashScreen;
    Screen1 screen1;
    Screen2 screen2;
    Screen3 screen3;
    Screen4 screen4;
    PetrolScreen petrolScreen;
    SettingsScreen settingsScreen;
    HelpScreen helpScreen;
    JigsawScreen jigsawScreen;
    /**
     * Menu panel built by showMenuOptions and detached by ExitCloseHndlr; exitPanelSet tracks
     * whether it is currently up.
     */
    public Table exitPanel;
    public Table iStrip;
    public Image iStripImage;
    /**
     * Number of items held, which is also the slot the next item goes into; slot n lives on page n
     * / 5 in row n % 5, so slot 7 is row 2 of page 1.
     */
    public int inventoryboxIndex = 0;
    /**
     * Count of page tables built so far. setInventory leaves it at 1, addToInventory raises it
     * when slot 5, 10 and so on needs a new page, and removeFromInventory lowers it when the last
     * page empties.
     */
    public int inventoryTableIndex = 0;
    /**
     * Page currently scrolled into view, counted from 0; the next and previous buttons move the
     * box container to this value times convertHeight(266).
     */
    public int inventoryTableCurrIndex = 0;


    /**
     * Read here only by showHideArrows, where 0 hides the left arrow and 4 hides the right one;
     * resetGame sets it back to 0.
     */
    public int roomIndex = 0;
    public int resetScreenIndex = 0;
    private Screen[] resetScreenArray;
    /**
     * Rooms reached by the arrows; initGame fills slots 0 to 3 with Screen1 to Screen4, and column
     * 0 of arrowPropertyArray indexes into it.
     */
    public Screen[] screenArray;


    /**
     * Shared by LoadSavedData, createData and SaveData; SaveData serializes with it, so one of the
     * other two must have set it first.
     */
    private static Json json;
    /**
     * The save held in memory; CheckData and SaveData both walk its list, so LoadSavedData or
     * createData must have run before either is called.
     */
    private static Config data;

    /**
     * One save entry: type names an item or a flag, and the status values the code reads are "",
     * "present", "used", "true" and "false".
     */
    public static class InventoryItems {
        private String type;
        private String status;

    }

    /**
     * Root object written to inventory.json; inventoryitems is a raw list, so reading it back
     * needs the element type registered on the Json instance first.
     */
    public static class Config {
        private String name;
        private ArrayList inventoryitems;
    }

    /**
     * Index of the istar frame the next showistarAnimation call draws; removeistarAnimation
     * advances it, and it must stay below 12, the length of istarArray, when a frame is shown.
     */
    public int istarindex = 0;
    public int istarVar = 0;
    public int istarTime = 4;
    /**
     * Name of the screen being shown. Each show and remove helper compares it with fixed names and
     * does nothing when none match, so the empty starting value adds no overlay anywhere.
     */
    public String curRoom = "";

    /**
     * Chooses the menu kind on the home screen: while false, showMenuOptions there offers the quit
     * confirmation instead of the in-game buttons.
     */
    public boolean playClicked = false;
    /**
     * Mute flags where true means off, because playMusic and playSound act only while they are
     * false; they are saved as "true" or "false" under the same names.
     */
    public boolean musicSet = false;
    public boolean soundSet = false;
    /**
     * Keeps showMenuOptions from stacking a second panel; ExitCloseHndlr clears it.
     */
    public boolean exitPanelSet = false;
    public boolean istarSet = false;
    /**
     * Set while the promo panel is attached so the exit paths do not add another; hideOurAdHndlr
     * clears it.
     */
    public boolean OurAdSet = false;
    public boolean jigZawInit = false;
    /**
     * Chooses AssetsHelper.load over loadDefaults, in both create and loadGame.
     */
    public boolean isAndroid = true;
    /**
     * create does nothing while this is true; showMenuOptions sets it.
     */
    public boolean isPaused = false;
    /**
     * Cleared when any clip fails to open in loadGame; playMusic, playSound and stopSound then
     * skip every clip, including the ones left null.
     */
    public boolean audioSupported = true;
    /**
     * Both are recomputed from the save in initGame: redwireSet from the "wire" entry, and LampSet
     * from a "lock" entry with status "used".
     */
    public boolean redwireSet = false;
    public boolean LampSet = false;

    /**
     * Where showistarAnimation places its frames: the position of the last image picked up with a
     * non-null img.
     */
    public float istarX;
    public float istarY;

    public Table ourAdBg;

    //Musics Variables
    public Music bgSound;
    public Music buttonClickSound;
    public Music enterCodeSound;
    public Music inventorySound;
    public Music inventorySelectSound;
    public Music DoorOpenSound;
    public Music SuccessSound;
    public Music BoltFitSound;
    public Music HitSound;
    public Music ShutterSound;
    public Music TruckEngineSound;
    public Music TruckStratSound;
    public Music POPUPSound;
    public Music WallBreakSound;
    public Music WarningSound;
    public Music BangSound;
    public Music finalSound;
    public Music SnakeSound;

    //Textures
    public Image[] arrowArray;
    /**
     * One row per arrow, read by the arrow touch listener: column 0 indexes screenArray, columns 1
     * and 2 size the arrows that use the right texture, and column 3 plus one indexes
     * CaveWayArray.
     */
    public int[][] arrowPropertyArray;
    public Image ArrowLeftImage;
    public Image ArrowRightImage;
    public Image Arrow3Image;
    public Image Arrow4Image;
    public Image arrow1Image;
    public Image arrow2Image;
    public Image arrow3Image;
    public Image arrow4Image;

    public Image CaveWayImage;
    /**
     * Seven actors sharing one texture; an arrow picks entry column 3 + 1, so column 3 values 0 to
     * 5 reach entries 1 to 6.
     */
    public Image[] CaveWayArray;
    public Texture CaveWayTexture;

    public Texture arrow1Texture;
    public Texture arrow2Texture;
    public Texture arrow3Texture;
    public Texture arrow4Texture;

    private Texture ArrowLeftTexture;

    public Texture ArrowRightTexture;

    private Texture inventoryBgTexture;
    private Image inventoryBgImage;

    private Texture inventorybox1Texture;
    private Image inventorybox1Image;
    private Texture inventorybox2Texture;
    private Image inventorybox2Image;
    private Texture joinBox1Texture;
    private Texture usebox1Texture;
    private Texture joinBox2Texture;
    private Texture usebox2Texture;
    private Image joinBox1Image;
    private Image joinBox2Image;
    private Image usebox1Image;
    private Image usebox2Image;

    private Texture inventoryNextTexture;
    private Image inventoryNextImage;

    private Texture inventoryPrevTexture;
    private Image inventoryPrevImage;

    private Texture inventoryClosebtnTexture;
    public Image inventoryClosebtnImage;

    public Image moreGamesImage;
    public Texture moreGamesTexture;
    public Image ourAdImage;
    public Texture ourAdTexture;
    public Image ourAdPrevImage;
    public Texture ourAdPrevTexture;
    public Texture GoldShapeTexture;
    public Image GoldShapeImage;

    public Image PopupImage;
    public Texture PopupTexture;

    public Image PopupCloseImage;
    public Texture PopupCloseTexture;

    public Image[] istarArray;

    public Texture DarkCaveTexture;
    public Image DarkCaveImage;
    public Texture HospitalTexture;
    public Image HospitalImage;
    public Texture NorthPoleTexture;
    public Image NorthPoleImage;
    public Texture ToyStoreTexture;
    public Image ToyStoreImage;

    public Texture LeftPartTexture;
    public Image LeftPartImage;
    public Texture RightPartTexture;
    public Image RightPartImage;

    public Group gameIconsGroup;

    private Texture CloseBtnTexture;
    private Image CloseBtnImage;
    private Texture ExitGameTexture;
    private Image ExitGameImage;
    private Texture ExitTextTexture;
    private Image ExitTextImage;
    private Texture ExitMenuTexture;
    private Image ExitMenuImage;
    private Texture NoTexture;
    private Image NoImage;
    private Texture PanelTexture;
    private Image PanelImage;
    private Texture ReloadTexture;
    private Image ReloadImage;
    private Texture YesTexture;
    private Image YesImage;
    public Image FireImage;
    public Texture FireTexture;
    public Image DymaniteKey1Image;
    public Texture DymaniteKey1Texture;
    public Texture DynamiteTexture;
    public Image DymaniteKey2Image;

    private Texture istar1Texture;
	public Image istar1Image;
	private Texture istar2Texture;
	public Image istar2Image;
	private Texture istar3Texture;
	public Image istar3Image;
	private Texture istar4Texture;
	public Image istar4Image;
	private Texture istar5Texture;
	public Image istar5Image;
	private Texture istar6Texture;
	public Image istar6Image;
	private Texture istar7Texture;
	public Image istar7Image;
	private Texture istar8Texture;
	public Image istar8Image;
	private Texture istar9Texture;
	public Image istar9Image;
	private Texture istar10Texture;
	public Image istar10Image;
	private Texture istar11Texture;
	public Image istar11Image;
    private Texture istar12Texture;
    public Image istar12Image;
    public Texture GoldParticlesTexture;
    //KeyTextures
    public Texture CupboardKeyTexture;
    public Image CupboardKeyImage;
    public Texture SpannerIconTexture;
    public Image SpannerIconImage;
    public Texture CutterTexture;
    public Image CutterImage;
    public Texture HammerIconTexture;
    public Image HammerIconImage;
    public Texture ToolBoxKeyTexture;
    public Image ToolBoxKeyImage;
    public Texture ScrewDriverIconTexture;
    public Image ScrewDriverIconImage;
    public Texture ClothIconTexture;
    public Image ClothIconImage;
    public Texture DoorKeyTexture;
    public Image DoorKeyImage;
    public Image SpongeIconImage;
    public Texture SpongeIconTexture;
    public Image RodIconImage;
    public Texture RodIconTexture;
    public Image WheelSpannerIconImage;
    public Texture WheelSpannerIconTexture;
    public Image TyreIcon1Image;
    public Image TyreIcon2Image;
    public Texture TyreIconTexture;
    public Image TruckKeyImage;
    public Texture TruckKeyTexture;
    public Image PipeIconImage;
    public Texture PipeIconTexture;
    public Image FunnelIconImage;
    public Texture FunnelIconTexture;
    public Image DieselCanIconImage;
    public Texture DieselCanIconTexture;
    public Image IDCardIconImage;
    public Texture IDCardIconTexture;
    public Image NutsIconImage;
    public Texture NutsIconTexture;
    public Image PressureCheckIconImage;
    public Texture PressureCheckIconTexture;
    public Image EngineWireIconImage;
    public Texture EngineWireIconTexture;
    public Image DieselTankKeyImage;
    public Texture DieselTankKeyTexture;

    public Image LampWithFireImage;
    public Texture LampWithFireTexture;
    public Texture PlankNailHammerTexture;
    public Image PlankNailHammerImage;
    public Texture JunctionBoxKeyTexture;
    public Image JunctionBoxKeyImage;


    public Image WaterbarrelIconImage;
    public Texture WaterbarrelIconTexture;
    public Image StickWithThreadIconImage;
    public Texture StickWithThreadIconTexture;
    public Image StickWithThreadFireIconImage;
    public Texture StickWithThreadFireIconTexture;
    public Image Stone1IconImage;

    public Image OilDispenserImage ;

    public Image TrolleyWheel1IconImage;
    public Image TrolleyWheel2IconImage;
    public Texture TrolleyWheelIconTexture;

    public Table inventoryTable;
    public Table inventoryboxContainer;
    private Texture inventoryicnTexture;

    public Image[][] inventoryboxArray;
    /**
     * Per slot, the item's offset from its box as passed to addToInventory; removeFromInventory
     * uses it to re-place items that move up a slot.
     */
    public int[][] inventoryPosArr;
    /**
     * Item actors in slot order. removeFromInventory swaps in a new compacted array of 100, so
     * other code must not hold on to the old array.
     */
    public Actor[] inventoryObjArray;

    /**
     * Page tables in order, at most ten; page n sits at y = n * convertHeight(-266) inside the box
     * container.
     */
    public Table[] inventoryTableArr;

    private Image currInvImg;
    public Texture MagnetTexture;
    public Image MagnetImage;
    public Texture MagnetWithStickTexture;
    public Image MagnetWithStickImage;

    /**
     * Up to three chosen items, one for each selection number 1 to 3 passed to selectInventory;
     * each is null while that number holds nothing.
     */
    public Image inventorySelectObj1;
    public Image inventorySelectObj2;
    public Image inventorySelectObj3;
    public Image inventorySelectObj4;

    /**
     * Becomes false once a save file is found or SaveData updates an entry; set true again after a
     * finished game is reset.
     */
    public boolean firsTimePlay = true;
    /**
     * When true, closing the promo panel writes a fresh save before the app exits.
     */
    public boolean gameComplete = false;

    @Override
	public void create() {
		// The whole start-up is skipped while isPaused is true.
		if (!isPaused) {
			// Allows textures whose sides are not powers of two.
			Texture.setEnforcePotImages(false);
            // Keeps the platform back key from closing the app so the game can react to it.
            Gdx.input.setCatchBackKey(true);
			// Only the splash assets load here; the full set waits for loadGame.
			if (isAndroid) {
				SplashAssetsHelper.load();
			} else {
				SplashAssetsHelper.loadDefaults();
			}
			splashScreen = new SplashScreen(this);
			setScreen(splashScreen);
		}
	}

    /**
     * Loads the full asset set, then copies each texture into a field here, because setInventory
     * and setObjects, which initGame calls at the end, build their Image actors from these fields.
     */
    public void loadGame() {
        if (isAndroid) {
            AssetsHelper.load();

        } else {
            AssetsHelper.loadDefaults();
        }
        arrow1Texture = AssetsHelper.arrow1Texture;
        arrow2Texture = AssetsHelper.arrow2Texture;
        arrow3Texture = AssetsHelper.arrow3Texture;
        arrow4Texture = AssetsHelper.arrow4Texture;
        ourAdTexture = AssetsHelper.ourAdTexture;
        moreGamesTexture = AssetsHelper.moreGamesTexture;
        inventoryBgTexture = AssetsHelper.inventoryBgTexture;
        inventorybox1Texture = AssetsHelper.inventorybox1Texture;
        inventoryicnTexture = AssetsHelper.inventoryicnTexture;
        inventorybox2Texture = AssetsHelper.inventorybox2Texture;
        joinBox1Texture = AssetsHelper.joinBox1Texture;
        joinBox2Texture = AssetsHelper.joinBox2Texture;
        usebox1Texture = AssetsHelper.usebox1Texture;
        usebox2Texture = AssetsHelper.usebox2Texture;
        inventoryNextTexture = AssetsHelper.inventoryNextTexture;
        inventoryPrevTexture = AssetsHelper.inventoryPrevTexture;
        ArrowLeftTexture = AssetsHelper.ArrowLeftTexture;
        ArrowRightTexture = AssetsHelper.ArrowRightTexture;
        inventoryClosebtnTexture = AssetsHelper.inventoryClosebtnTexture;
        PopupTexture = AssetsHelper.PopupTexture;
        // The popup close button reuses the inventory close texture.
        PopupCloseTexture = AssetsHelper.inventoryClosebtnTexture;

        DarkCaveTexture = AssetsHelper.DarkCaveTexture;
        HospitalTexture = AssetsHelper.HospitalTexture;
        NorthPoleTexture = AssetsHelper.NorthPoleTexture;
        ToyStoreTexture = AssetsHelper.ToyStoreTexture;

        LeftPartTexture = AssetsHelper.LeftPartTexture;
        RightPartTexture = AssetsHelper.RightPartTexture;
        CloseBtnTexture = AssetsHelper.CloseBtnTexture;
        ExitGameTexture = AssetsHelper.ExitGameTexture;
        ExitTextTexture = AssetsHelper.ExitTextTexture;
        ExitMenuTexture = AssetsHelper.ExitMenuTexture;
        NoTexture = AssetsHelper.NoTexture;
        PanelTexture = AssetsHelper.PanelTexture;
        ReloadTexture = AssetsHelper.ReloadTexture;
        YesTexture = AssetsHelper.YesTexture;

        istar1Texture = AssetsHelper.istar1Texture;
        istar2Texture = AssetsHelper.istar2Texture;
        istar3Texture = AssetsHelper.istar3Texture;
        istar4Texture = AssetsHelper.istar4Texture;
        istar5Texture = AssetsHelper.istar5Texture;
        istar6Texture = AssetsHelper.istar6Texture;
        istar7Texture = AssetsHelper.istar7Texture;
        istar8Texture = AssetsHelper.istar8Texture;
        istar9Texture = AssetsHelper.istar9Texture;
        istar10Texture = AssetsHelper.istar10Texture;
        istar11Texture = AssetsHelper.istar11Texture;
        istar12Texture = AssetsHelper.istar12Texture;

        CupboardKeyTexture = AssetsHelper.CupboardKeyTexture;
        SpannerIconTexture = AssetsHelper.SpannerIconTexture;
        CutterTexture = AssetsHelper.CutterTexture;
        HammerIconTexture = AssetsHelper.HammerIconTexture;
        ToolBoxKeyTexture = AssetsHelper.ToolBoxKeyTexture;
        ScrewDriverIconTexture = AssetsHelper.ScrewDriverIconTexture;
        ClothIconTexture = AssetsHelper.ClothIconTexture;
        DoorKeyTexture = AssetsHelper.DoorKeyTexture;
        SpongeIconTexture = AssetsHelper.SpongeIconTexture;
        RodIconTexture = AssetsHelper.RodTexture;
        WheelSpannerIconTexture = AssetsHelper.WheelSpannerIconTexture;
        TyreIconTexture = AssetsHelper.TyreIconTexture;
        TruckKeyTexture = AssetsHelper.TruckKeyTexture;
        PipeIconTexture = AssetsHelper.PipeIconTexture;
        FunnelIconTexture = AssetsHelper.FunnelIconTexture;
        DieselCanIconTexture = AssetsHelper.DieselCanIconTexture;
        IDCardIconTexture = AssetsHelper.IDCardIconTexture;
        NutsIconTexture = AssetsHelper.NutsIconTexture;
        PressureCheckIconTexture = AssetsHelper.PressureCheckIconTexture;
        EngineWireIconTexture = AssetsHelper.EngineWireIconTexture;
        DieselTankKeyTexture = AssetsHelper.DieselTankKeyTexture;
        ourAdPrevTexture = AssetsHelper.ourAdPrevTexture;
        CaveWayTexture = AssetsHelper.CaveWayTexture;

        // Every clip, short effects included, is opened as Music. If any one throws,
        // audioSupported becomes false and the clips after it stay null; the three play and stop
        // helpers check that flag first, so they never touch those nulls.
        try {
            bgSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Bg-Loop.mp3"));
            buttonClickSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/buttonClick.mp3"));
            inventorySound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Inventory.mp3"));
            inventorySelectSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/InventorySelectSound.mp3"));
            enterCodeSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/EnterCode.mp3"));
            DoorOpenSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/DoorOpen.mp3"));
            SuccessSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/SuccessSound.mp3"));
            BoltFitSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/BoltFit.mp3"));
            HitSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Hit.mp3"));
            ShutterSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Shutter.mp3"));
            TruckEngineSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/TruckEngine.mp3"));
            TruckStratSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/TruckStrat.mp3"));
            POPUPSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/POPUP.mp3"));
            WallBreakSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/WallBreak.mp3"));
            WarningSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Warning.mp3"));
            BangSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/IntroSound.mp3"));
            finalSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/final.mp3"));
        } catch (Exception e) {
            audioSupported = false;
        }
        // Runs last, so every texture above is set before actors are built from it.
        initGame();
    }

    /**
     * Builds the play state from scratch and also forms the second half of resetGame. The order is
     * fixed: sidebar, item images, arrows, cave-way images, screens, then the save, because
     * restoring saved items calls into the screens. Flags are then derived from the save, and a
     * finished save triggers a full reset.
     */
    private void initGame() {
        // Cleared first so a rebuild keeps nothing from the previous run; the save sets them again
        // further down.
        redwireSet = false;
        LampSet = false;

        setInventory();
        setObjects();

        arrowArray = new Image[10];
        arrowPropertyArray = new int[][]{

                //screen index, width, height, cave way index
                {3, 100, 100, 0},
                {1, 60, 60, 0},
                {0, 100, 100, 1},
                {4, 100, 100, 1},
                {0, 100, 80, 2},
                {0, 100, 100, 3},
                {1, 100, 100, 4},
                {4, 100, 100, 5},

        };


        // Builds eight arrows from the eight rows above; arrowArray has room for ten.
        for (int i = 0; i < 8; i++) {
            // arrows 2, 4, 6 and 7 use the left texture, the others the resized right texture
            if (i == 2 || i == 4 || i == 6 || i == 7) {
                ArrowLeftImage = new Image(ArrowLeftTexture);
            } else {
                ArrowLeftImage = new Image(ArrowRightTexture);
                ArrowLeftImage.setWidth(AssetsHelper.convertWidth(arrowPropertyArray[i][1]));
                ArrowLeftImage.setHeight(AssetsHelper.convertWidth(arrowPropertyArray[i][2]));
            }
            arrowArray[i] = ArrowLeftImage;
            // The listener finds the touched arrow by its position in arrowArray and reads that
            // row. Example: arrow 0 has row {3, 100, 100, 0}, so it opens screenArray[3], Screen4,
            // with CaveWayArray[1]. CaveWayArray is built after this loop, which works because it
            // is read only when a touch happens.
            ArrowLeftImage.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    playSound(buttonClickSound);
                    System.out.println("screenArray " + arrowPropertyArray[Arrays.asList(arrowArray).indexOf(event.getListenerActor())][0]);
                    changeScreen(screenArray[arrowPropertyArray[Arrays.asList(arrowArray).indexOf(event.getListenerActor())][0]],
                            CaveWayArray[arrowPropertyArray[Arrays.asList(arrowArray).indexOf(event.getListenerActor())][3] + 1]);
                    // Returning false asks for no touchUp or drag events for this touch.
                    return false;
                }
            });
        }

        CaveWayArray = new Image[7];
        for (int i = 0; i < 7; i++) {
            CaveWayImage = new Image(CaveWayTexture);
            CaveWayArray[i] = CaveWayImage;
        }

        // Holds up to 100 item actors, although the sidebar itself has only 50 slots.
        inventoryObjArray = new Image[100];

        // Each screen receives this game in its constructor; a reset builds new instances and
        // replaces these references.
        homeScreen = new HomeScreen(this);
        settingsScreen = new SettingsScreen(this);
        helpScreen = new HelpScreen(this);

        screenArray = new Screen[10];
        screen1 = new Screen1(this);
        screen2 = new Screen2(this);
        screen3 = new Screen3(this);
        screen4 = new Screen4(this);
        petrolScreen = new PetrolScreen(this);
        jigsawScreen = new JigsawScreen(this);

        // Only slots 0 to 3 are filled here.
        screenArray[0] = screen1;
        screenArray[1] = screen2;
        screenArray[2] = screen3;
        screenArray[3] = screen4;

        resetScreenArray = new Screen[10];


        // Must come after screen creation, because restoring saved items calls add methods on
        // screen1 to screen4.
        LoadSavedData();

        // Only an exact "true" status mutes; any other status, or no entry, leaves the flag false.
        // Both flags are read before the GameEnd reset below, so that reset writes the current
        // settings back out.
        if (CheckData("musicSet", "true")) {
            musicSet = true;
        } else {
            musicSet = false;
        }

        if (CheckData("soundSet", "true")) {
            soundSet = true;
        } else {
            soundSet = false;
        }

        // With an empty status, CheckData is true only when the entry exists and is neither
        // "present" nor "used"; redwireSet therefore becomes true when the wire entry is present,
        // used, or not in the save at all.
        if (!CheckData("wire", "")) {
            redwireSet = true;
        }

        if ((CheckData("lock", "used"))) {
            LampSet = true;
        }

        // A finished game is reset as Play Again does: the save is rewritten with every item
        // unclaimed and the game flags "false", and the inventory, flags and rooms are rebuilt from
        // it. The music and sound settings stay.
        if (CheckData("GameEnd", "true")) {
            // resetGame runs createData and then initGame again; the fresh save has GameEnd set to
            // "false", so the nested pass does not reset a second time.
            resetGame();
            firsTimePlay = true;
        }
        System.out.println("CheckData wire " + CheckData("wire", ""));
    }


    /**
     * Reads inventory.json from local storage when it exists and restores collected items into the
     * screens; with no file it writes a fresh save. Everything sits in one try, so a read or parse
     * error, a missing list or type, or a throwing restore call all end with the file being
     * replaced.
     */
    private void LoadSavedData() {
        try {
            FileHandle datafile = Gdx.files.local("inventory.json");
            if (datafile.exists()) {
                // Set before parsing, so it stays false even if the file then proves unreadable
                // and is rebuilt.
                firsTimePlay = false;
                String datavar = datafile.readString();
                json = new Json();
                // Registers InventoryItems as the element class of the raw list, so entries come
                // back as that class for the casts below.
                json.setElementType(Config.class, "inventoryitems", InventoryItems.class);
                data = json.fromJson(Config.class, datavar);
                // Walks every entry once; an entry with no type throws here, which sends control
                // to the catch and a fresh save.
                for (Object obj : data.inventoryitems) {
                    InventoryItems itmloc = ((InventoryItems) obj);
                    itmloc.type.equals("present");
                }
                ShowSavedInventories();

            } else {
                createData();
            }

        } catch (Exception e) {
            // A save that cannot be read or parsed is replaced with a fresh one.
            e.printStackTrace();
            createData();
        }
    }

    /**
     * Restores only entries whose status is "present"; "used" and unclaimed entries are skipped.
     * Types are matched exactly, so they must be spelled as in createData. Each match calls the
     * owning screen's add method with null, in the order the entries appear in the save.
     */
    private void ShowSavedInventories() {
        for (Object obj : data.inventoryitems) {
            InventoryItems itmloc = ((InventoryItems) obj);
            if (itmloc.type.equals("pressurecheck") && itmloc.status.equals("present")) {
                screen1.addPressureCheckIcon(null);
            } else if (itmloc.type.equals("doorkey") && itmloc.status.equals("present")) {
                screen1.addDoorKey(null);

            } else if (itmloc.type.equals("cloth") && itmloc.status.equals("present")) {
                screen1.addClothIcon(null);

            } else if (itmloc.type.equals("CupboardKey") && itmloc.status.equals("present")) {
                screen1.addCupboardKey(null);
            } else if (itmloc.type.equals("ScrewDriver") && itmloc.status.equals("present")) {
                screen1.addToolScrewDriverIcon(null);
            } else if (itmloc.type.equals("ToolBoxKey") && itmloc.status.equals("present")) {
                screen1.addToolBoxKey(null);
            } else if (itmloc.type.equals("Hammer") && itmloc.status.equals("present")) {
                screen1.addHammer(null);
            } else if (itmloc.type.equals("Cutter") && itmloc.status.equals("present")) {
                screen1.addCutter(null);
            } else if (itmloc.type.equals("Spanner") && itmloc.status.equals("present")) {
                screen1.addSpannerIcon(null);
            } else if (itmloc.type.equals("Tyre1") && itmloc.status.equals("present")) {
                screen2.addTyreIcon1(null);
            } else if (itmloc.type.equals("Pipe") && itmloc.status.equals("present")) {
                screen2.addPipeIcon(null);
            } else if (itmloc.type.equals("Funnel") && itmloc.status.equals("present")) {
                screen2.addFunnelIcon(null);
            } else if (itmloc.type.equals("Sponge") && itmloc.status.equals("present")) {
                screen2.addSpongeIcon(null);
            } else if (itmloc.type.equals("TruckKey") && itmloc.status.equals("present")) {
                screen2.addTruckKey(null);
            } else if (itmloc.type.equals("Tyre2") && itmloc.status.equals("present")) {
                screen3.addTyreIcon2(null);
            } else if (itmloc.type.equals("Rod") && itmloc.status.equals("present")) {
                screen3.addRodIcon(null);
            } else if (itmloc.type.equals("DieselTankKey") && itmloc.status.equals("present")) {
                screen4.addDieselTankKey(null);
            } else if (itmloc.type.equals("EngineWire") && itmloc.status.equals("present")) {
                screen4.addEngineWireIcon(null);
            } else if (itmloc.type.equals("DieselCan") && itmloc.status.equals("present")) {
                screen4.addDieselCanIcon(null);
            } else if (itmloc.type.equals("IDCard") && itmloc.status.equals("present")) {
                screen4.addIDCardIconIcon(null);
            } else if (itmloc.type.equals("Nuts") && itmloc.status.equals("present")) {
                screen4.addNutsIcon(null);
            } else if (itmloc.type.equals("WheelSpanner") && itmloc.status.equals("present")) {
                screen4.addWheelSpannerIcon(null);
            }
        }
    }

    /**
     * Rebuilds the save with every collectable at "" (unclaimed), lifterCodeSet and GameEnd at
     * "false" and the music and sound flags as they are set now, then overwrites inventory.json.
     */
    private void createData() {
        System.out.println("createData");
        data = new Config();
        // A raw list, matching the element type that LoadSavedData registers before reading.
        data.inventoryitems = new ArrayList();
        data.name = "Inventory items";

        InventoryItems itmpressurecheck_1 = new InventoryItems();
        itmpressurecheck_1.type = "pressurecheck";
        itmpressurecheck_1.status = "";
        data.inventoryitems.add(itmpressurecheck_1);

        InventoryItems itmdoorkey_1 = new InventoryItems();
        itmdoorkey_1.type = "doorkey";
        itmdoorkey_1.status = "";
        data.inventoryitems.add(itmdoorkey_1);

        InventoryItems itmcloth_1 = new InventoryItems();
        itmcloth_1.type = "cloth";
        itmcloth_1.status = "";
        data.inventoryitems.add(itmcloth_1);

        InventoryItems itmCupboardKey_1 = new InventoryItems();
        itmCupboardKey_1.type = "CupboardKey";
        itmCupboardKey_1.status = "";
        data.inventoryitems.add(itmCupboardKey_1);

        InventoryItems itmScrewDriver_1 = new InventoryItems();
        itmScrewDriver_1.type = "ScrewDriver";
        itmScrewDriver_1.status = "";
        data.inventoryitems.add(itmScrewDriver_1);

        InventoryItems itmToolBoxKey_1 = new InventoryItems();
        itmToolBoxKey_1.type = "ToolBoxKey";
        itmToolBoxKey_1.status = "";
        data.inventoryitems.add(itmToolBoxKey_1);

        InventoryItems itmHammer_1 = new InventoryItems();
        itmHammer_1.type = "Hammer";
        itmHammer_1.status = "";
        data.inventoryitems.add(itmHammer_1);

        InventoryItems itmCutter_1 = new InventoryItems();
        itmCutter_1.type = "Cutter";
        itmCutter_1.status = "";
        data.inventoryitems.add(itmCutter_1);

        InventoryItems itmSpanner_1 = new InventoryItems();
        itmSpanner_1.type = "Spanner";
        itmSpanner_1.status = "";
        data.inventoryitems.add(itmSpanner_1);

        InventoryItems itmTyre1_1 = new InventoryItems();
        itmTyre1_1.type = "Tyre1";
        itmTyre1_1.status = "";
        data.inventoryitems.add(itmTyre1_1);

        InventoryItems itmPipe_1 = new InventoryItems();
        itmPipe_1.type = "Pipe";
        itmPipe_1.status = "";
        data.inventoryitems.add(itmPipe_1);

        InventoryItems itmFunnel_1 = new InventoryItems();
        itmFunnel_1.type = "Funnel";
        itmFunnel_1.status = "";
        data.inventoryitems.add(itmFunnel_1);

        InventoryItems itmSponge_1 = new InventoryItems();
        itmSponge_1.type = "Sponge";
        itmSponge_1.status = "";
        data.inventoryitems.add(itmSponge_1);

        InventoryItems itmTruckKey_1 = new InventoryItems();
        itmTruckKey_1.type = "TruckKey";
        itmTruckKey_1.status = "";
        data.inventoryitems.add(itmTruckKey_1);

        InventoryItems itmTyre2_1 = new InventoryItems();
        itmTyre2_1.type = "Tyre2";
        itmTyre2_1.status = "";
        data.inventoryitems.add(itmTyre2_1);

        InventoryItems itmRod_1 = new InventoryItems();
        itmRod_1.type = "Rod";
        itmRod_1.status = "";
        data.inventoryitems.add(itmRod_1);

        InventoryItems itmEngineWire_1 = new InventoryItems();
        itmEngineWire_1.type = "EngineWire";
        itmEngineWire_1.status = "";
        data.inventoryitems.add(itmEngineWire_1);

        InventoryItems itmDieselCan_1 = new InventoryItems();
        itmDieselCan_1.type = "DieselCan";
        itmDieselCan_1.status = "";
        data.inventoryitems.add(itmDieselCan_1);

        InventoryItems itmIDCard_1 = new InventoryItems();
        itmIDCard_1.type = "IDCard";
        itmIDCard_1.status = "";
        data.inventoryitems.add(itmIDCard_1);

        InventoryItems itmNuts_1 = new InventoryItems();
        itmNuts_1.type = "Nuts";
        itmNuts_1.status = "";
        data.inventoryitems.add(itmNuts_1);

        InventoryItems itmDieselTankKey_1 = new InventoryItems();
        itmDieselTankKey_1.type = "DieselTankKey";
        itmDieselTankKey_1.status = "";
        data.inventoryitems.add(itmDieselTankKey_1);

        InventoryItems itmWheelSpanner_1 = new InventoryItems();
        itmWheelSpanner_1.type = "WheelSpanner";
        itmWheelSpanner_1.status = "";
        data.inventoryitems.add(itmWheelSpanner_1);

        // Flag entries start as "false", the value that CheckData("GameEnd", "true") is tested
        // against.
        InventoryItems itmLifterCodeSet = new InventoryItems();
        itmLifterCodeSet.type = "lifterCodeSet";
        itmLifterCodeSet.status = "false";
        data.inventoryitems.add(itmLifterCodeSet);

        InventoryItems itmGameEnd = new InventoryItems();
        itmGameEnd.type = "GameEnd";
        itmGameEnd.status = "false";
        data.inventoryitems.add(itmGameEnd);

        InventoryItems musicset = new InventoryItems();
        musicset.type = "musicSet";
        // String.valueOf gives "true" or "false", the exact text initGame compares with.
        musicset.status = String.valueOf(musicSet);
        data.inventoryitems.add(musicset);

        InventoryItems soundset = new InventoryItems();
        soundset.type = "soundSet";
        soundset.status = String.valueOf(soundSet);
        data.inventoryitems.add(soundset);

        FileHandle datafile = Gdx.files.local("inventory.json");
        // json is set here too, so SaveData can write even when no file existed at start.
        json = new Json();
        String datavar = json.toJson(data);
        // false overwrites the file instead of appending to it.
        datafile.writeString(datavar, false);
    }

    /**
     * Answers a query on the save. With a status such as "true", it returns true when any entry of
     * that type has exactly that status, and false otherwise. With "", the first entry of that
     * type decides: true unless it is "present" or "used". A type absent from the save gives false
     * in both modes. Example: Hammer at "present" gives false for "" and true for "present".
     */
    public boolean CheckData(String typ, String stats){
        boolean  anw = true;
        for (Object obj : data.inventoryitems) {
            InventoryItems itmloc = ((InventoryItems) obj);
            if(itmloc.type.equals(typ)) {
                if(stats == ""){
                    if(itmloc.status.equals("present") || itmloc.status.equals("used")){
                        anw = false;
                    }
                    return anw;
                } else if (itmloc.status.equals(stats)){
                    return anw;
                }
            }
        }
        anw = false;
        return anw;
    }

    /**
     * Sets the status on every entry of that type, then rewrites the whole file, even when nothing
     * matched. An unknown type adds no entry, so only types made by createData or read from the
     * file can be saved.
     */
    public void SaveData(String typ, String status){
        System.out.println("type = " + typ+ " : "+ status);
        for (Object obj : data.inventoryitems) {
            InventoryItems itmloc = ((InventoryItems) obj);
            if(itmloc.type.equals(typ)) {

                itmloc.status = status;
                // Only a matching entry marks the game as started.
                firsTimePlay = false;
                System.out.println("Save type = " + typ+ " : status = "+ status);
            }
        }
        FileHandle datafile = Gdx.files.local("inventory.json");
        String datavar = json.toJson(data);
        datafile.writeString(datavar, false);
    }




    /**
     * Only switches screens through Game.setScreen, which hides the current screen before showing
     * the next one.
     */
    public void changeScreen(Screen nextScreen, Image CaveWayImage) {
        setScreen(nextScreen);
    }

    public void showScreen(Image CaveWayimage) {
        CaveWayimage.setVisible(false);
    }

    /**
     * Adds img to the room named by curRoom; only the home screen and Screen1 to Screen4 are
     * covered, so on any other room nothing is added.
     */
    public void showImage(Image img) {
        if (curRoom == "HomeScreen") {
            homeScreen.ui.addActor(img);
        } else if (curRoom == "Screen1") {
            screen1.ui.addActor(img);
        } else if (curRoom == "Screen2") {
            screen2.ui.addActor(img);
        } else if (curRoom == "Screen3") {
            screen3.ui.addActor(img);
        } else if (curRoom == "Screen4") {
            screen4.ui.addActor(img);
        }
    }

    /**
     * Mirrors showImage and covers the same five rooms.
     */
    public void removeImage(Image img) {
        if (curRoom == "HomeScreen") {
            homeScreen.ui.getRoot().removeActor(img);
        } else if (curRoom == "Screen1") {
            screen1.ui.getRoot().removeActor(img);
        } else if (curRoom == "Screen2") {
            screen2.ui.getRoot().removeActor(img);
        } else if (curRoom == "Screen3") {
            screen3.ui.getRoot().removeActor(img);
        } else if (curRoom == "Screen4") {
            screen4.ui.getRoot().removeActor(img);
        }
    }

    /**
     * ArrowLeftImage here is the last arrow built in initGame, arrowArray[7], because that loop
     * reassigns the field for each arrow.
     */
    public void showHideArrows() {
        if (roomIndex == 0) {
            ArrowLeftImage.setVisible(false);
        } else {
            ArrowLeftImage.setVisible(true);
        }
        if (roomIndex == 4) {
            ArrowRightImage.setVisible(false);
        } else {
            ArrowRightImage.setVisible(true);
        }
    }


    /**
     * Builds the sidebar at x convertWidth(417): background, the box container that pages scroll
     * in, page 0, and the scroll buttons. addInvBoxes must run while inventoryTableIndex is still
     * 0 so its boxes fill page 0's rows; the index then becomes 1, which leaves both buttons
     * disabled.
     */
    private void setInventory() {
        inventoryTable = new Table();
        inventoryTable.setPosition(AssetsHelper.convertWidth(417), AssetsHelper.convertHeight(0));

        inventoryboxContainer = new Table();
        inventoryBgImage = new Image(inventoryBgTexture);
        inventoryTable.addActor(inventoryBgImage);
        inventoryTable.addActor(inventoryboxContainer);

        // Rows are slots across all ten pages, five per page. Column 0 is the normal box, column 1
        // the selected box.
        inventoryboxArray = new Image[50][2];

        inventoryPosArr = new int[50][2];

        inventoryTableArr = new Table[10];

        Table invTable = new Table();
        inventoryboxContainer.addActor(invTable);
        inventoryTableArr[inventoryTableIndex] = invTable;

        // Next sits at the top, y 290, and previous at the bottom, y 0, both outside the container
        // so they do not scroll with the pages.
        inventoryNextImage = new Image(inventoryNextTexture);
        inventoryNextImage.setPosition(AssetsHelper.convertWidth(00), AssetsHelper.convertHeight(290));
        inventoryTable.addActor(inventoryNextImage);

        inventoryPrevImage = new Image(inventoryPrevTexture);
        inventoryPrevImage.setPosition(AssetsHelper.convertWidth(00), AssetsHelper.convertHeight(0));
        inventoryTable.addActor(inventoryPrevImage);

        // Moves the container up one page. Pages sit at n * convertHeight(-266), so a container y
        // of n * convertHeight(266) brings page n to where page 0 began. Example: from page 0,
        // currIndex becomes 1 and the container slides to convertHeight(266) over 0.7 seconds.
        inventoryNextImage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x1, float y1, int pointer, int button) {
                // The button stays visible; the flag makes a tap do nothing when there is no later
                // page.
                if (inventoryNextEnable) {
                    playSound(buttonClickSound);
                    inventoryTableCurrIndex++;
                    System.out.println("inventoryboxContainer: " + inventoryboxContainer.getY());
                    inventoryboxContainer.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(inventoryboxContainer.getX(),
                            (inventoryTableCurrIndex * AssetsHelper.convertHeight(266)), 0.7f, Interpolation.linear))));
                    showhideInvemtorybtns();
                }
                return false;
            }
        });
        // The same move in the other direction; previous responds only while the current page is
        // above 0.
        inventoryPrevImage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x1, float y1, int pointer, int button) {
                if (inventoryPrevEnable) {
                    playSound(buttonClickSound);
                    inventoryTableCurrIndex--;
                    inventoryboxContainer.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(inventoryboxContainer.getX(),
                            (inventoryTableCurrIndex * AssetsHelper.convertHeight(266)), 0.7f, Interpolation.linear))));
                    showhideInvemtorybtns();
                }
                return false;
            }
        });

        addInvBoxes();
        inventoryTableIndex++;
        showhideInvemtorybtns();
    }

    /**
     * Wraps the twelve istar textures in the order showistarAnimation steps through them, then
     * makes one Image per item texture. TyreIcon1Image and TyreIcon2Image share a texture but are
     * separate actors, since a scene2d actor can have only one parent.
     */
    private void setObjects() {
        istar1Image = new Image(istar1Texture);
        istar2Image = new Image(istar2Texture);
        istar3Image = new Image(istar3Texture);
        istar4Image = new Image(istar4Texture);
        istar5Image = new Image(istar5Texture);
        istar6Image = new Image(istar6Texture);
        istar7Image = new Image(istar7Texture);
        istar8Image = new Image(istar8Texture);
        istar9Image = new Image(istar9Texture);
        istar10Image = new Image(istar10Texture);
        istar11Image = new Image(istar11Texture);
        istar12Image = new Image(istar12Texture);

        istarArray = new Image[]{
                istar1Image,
                istar2Image,
                istar3Image,
                istar4Image,
                istar5Image,
                istar6Image,
                istar7Image,
                istar8Image,
                istar9Image,
                istar10Image,
                istar11Image,
                istar12Image,

        };

        CupboardKeyImage = new Image(CupboardKeyTexture);
        CutterImage = new Image(CutterTexture);
        HammerIconImage = new Image(HammerIconTexture);
        SpannerIconImage = new Image(SpannerIconTexture);
        ToolBoxKeyImage = new Image(ToolBoxKeyTexture);
        ScrewDriverIconImage = new Image(ScrewDriverIconTexture);
        ClothIconImage = new Image(ClothIconTexture);
        DoorKeyImage = new Image(DoorKeyTexture);
        SpongeIconImage = new Image(SpongeIconTexture);
        RodIconImage = new Image(RodIconTexture);
        TyreIcon1Image = new Image(TyreIconTexture);
        TyreIcon2Image = new Image(TyreIconTexture);
        TruckKeyImage = new Image(TruckKeyTexture);
        PipeIconImage = new Image(PipeIconTexture);
        FunnelIconImage = new Image(FunnelIconTexture);
        DieselCanIconImage = new Image(DieselCanIconTexture);
        IDCardIconImage = new Image(IDCardIconTexture);
        NutsIconImage = new Image(NutsIconTexture);
        WheelSpannerIconImage = new Image(WheelSpannerIconTexture);
        PressureCheckIconImage = new Image(PressureCheckIconTexture);
        EngineWireIconImage = new Image(EngineWireIconTexture);
        DieselTankKeyImage = new Image(DieselTankKeyTexture);
    }

    /**
     * Files an item into the next slot. img is the picture in the room, which flies to the sidebar
     * when not null; inventoryobj is the actor placed in the slot; inventoryx and inventoryy are
     * its offset from the box. With a null img there is no sound or flight, and the actor is
     * placed without being hidden.
     */
    public void addToInventory(final Image img, final Actor inventoryobj, final float inventoryx, final float inventoryy) {
        if (img != null) {
            playSound(inventorySound);
            currInvImg = img;
            currInvImg.setTouchable(null);
            // Runs when the flight ends, by which time inventoryboxIndex has already been
            // incremented below, so the loop also reveals the new item. Returning true ends the
            // action.
            Action completeAction = new Action() {
                @Override
                public boolean act(float delta) {
                    removeInvClickFromDisp((Image) this.getActor());
                    for (int i = 0; i < inventoryboxIndex; i++) {
                        inventoryObjArray[i].setVisible(true);
                    }
                    return true;
                }
            };
            img.setZIndex(30);
            // Box positions are local to a page and every page has the same layout, so row index %
            // 5 on page 0 gives the right y for any page.
            img.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(inventoryTable.getX() + AssetsHelper.convertWidth(4),
                    inventoryboxArray[inventoryboxIndex % 5][0].getY(), 0.7f, Interpolation.linear)), completeAction));
        }

        // Restarts the istar frame sequence for the next pickup, at the picked-up image.
        istarindex = 0;
        istarVar = 0;
        if (img != null) {
            istarX = img.getX();
            istarY = img.getY();
            istarSet = true;
        }

        // Slots 5, 10 and so on start a new page. Example: at slot 5 with one page, a new table
        // goes to y = 1 * convertHeight(-266), becomes inventoryTableArr[1], gets its boxes, and
        // the page count becomes 2. This local table is a page, not the sidebar field of the same
        // name.
        if (((inventoryboxIndex % 5 == 0) && (inventoryboxIndex > 0))) {
            Table inventoryTable = new Table();
            inventoryboxContainer.addActor(inventoryTable);
            inventoryTable.setY(inventoryTableIndex * AssetsHelper.convertHeight(-266));
            System.out.println("position inventoryTableIndex: " + inventoryTableIndex + " " + inventoryTable.getX() + " " + inventoryTable.getY());

            inventoryTableArr[inventoryTableIndex] = inventoryTable;
            addInvBoxes();
            inventoryTableIndex++;
        }

        System.out.println("inventoryboxIndex: " + inventoryboxIndex);
        inventoryobj.setPosition(inventoryboxArray[inventoryboxIndex % 5][0].getX() + inventoryx,
                inventoryboxArray[inventoryboxIndex % 5][0].getY() + inventoryy);

        // Slots run from 0 to 49 across the ten pages, and the slot number divided by five selects
        // the page.
        inventoryTableArr[inventoryboxIndex / 5].addActor(inventoryobj);
        // Hidden until the flight finishes and the completion action shows it.
        if (img != null) {
            inventoryobj.setVisible(false);
        }
        inventoryObjArray[inventoryboxIndex] = inventoryobj;

        // The offsets are kept so removeFromInventory can re-place the item when it moves to
        // another slot.
        inventoryPosArr[inventoryboxIndex][0] = (int) inventoryx;
        inventoryPosArr[inventoryboxIndex][1] = (int) inventoryy;

        inventoryboxIndex++;
        showhideInvemtorybtns();
    }

    /**
     * Adds five normal and five selected boxes to the page at inventoryTableIndex, so callers must
     * call it before incrementing that index. j runs from 5 down to 1 and gives row 5 - j: row 0
     * is at the top (normal box y 5 * 53 - 22 = 243) and row 4 at the bottom (y 31). Selected
     * boxes start hidden.
     */
    public void addInvBoxes() {
        for (int j = 5; j > 0; j--) {
            inventorybox2Image = new Image(inventorybox2Texture);
            inventorybox2Image.setPosition(AssetsHelper.convertWidth(07), AssetsHelper.convertHeight((j * 52) - 22));
            inventoryTableArr[inventoryTableIndex].addActor(inventorybox2Image);
            inventoryboxArray[(inventoryTableIndex * 5) + (5 - j)][1] = inventorybox2Image;

            inventorybox1Image = new Image(inventorybox1Texture);
            inventorybox1Image.setPosition(AssetsHelper.convertWidth(10), AssetsHelper.convertHeight((j * 53) - 22));
            inventoryTableArr[inventoryTableIndex].addActor(inventorybox1Image);
            inventoryboxArray[(inventoryTableIndex * 5) + (5 - j)][0] = inventorybox1Image;

            inventorybox2Image.setVisible(false);
        }
        // Raising the buttons keeps them drawn over the scrolling container.
        inventoryNextImage.setZIndex(30);
        inventoryPrevImage.setZIndex(30);
    }

    /**
     * Removes a picked-up image from the room it flew out of; covers Screen1 to Screen4,
     * PetrolScreen and JigsawScreen, but not the home screen.
     */
    public void removeInvClickFromDisp(Image rmimg) {
        if (curRoom == "Screen1") {
            screen1.ui.getRoot().removeActor(rmimg);
        } else if (curRoom == "Screen2") {
            screen2.ui.getRoot().removeActor(rmimg);
        } else if (curRoom == "Screen3") {
            screen3.ui.getRoot().removeActor(rmimg);
        } else if (curRoom == "Screen4") {
            screen4.ui.getRoot().removeActor(rmimg);
        } else if (curRoom == "PetrolScreen") {
            petrolScreen.ui.getRoot().removeActor(rmimg);
        } else if (curRoom == "JigsawScreen") {
            jigsawScreen.ui.getRoot().removeActor(rmimg);
        }
    }

    private boolean inventoryNextEnable = false;
    private boolean inventoryPrevEnable = false;

    /**
     * Recomputes which scroll buttons respond. Example: seven items use two pages, so on page 0
     * only next works and on page 1 only previous works.
     */
    private void showhideInvemtorybtns() {
        System.out.println("inventoryTableCurrIndex " + inventoryTableCurrIndex + " inventoryTableIndex " + inventoryTableIndex);
        if (inventoryTableCurrIndex < inventoryTableIndex - 1) {
            inventoryNextEnable = true;
        } else {
            inventoryNextEnable = false;
        }
        if (inventoryTableCurrIndex == 0) {
            inventoryPrevEnable = false;
        } else {
            inventoryPrevEnable = true;
        }
    }

    /**
     * Draws frame istarindex at istarX, istarY on Screen1 to Screen4; each call is paired with
     * removeistarAnimation, which takes the same frame off and moves to the next.
     */
    public void showistarAnimation() {
        istarArray[istarindex].setPosition(istarX, istarY);
        if (curRoom == "Screen1") {
            screen1.ui.addActor(istarArray[istarindex]);
        } else if (curRoom == "Screen2") {
            screen2.ui.addActor(istarArray[istarindex]);
        } else if (curRoom == "Screen3") {
            screen3.ui.addActor(istarArray[istarindex]);
        } else if (curRoom == "Screen4") {
            screen4.ui.addActor(istarArray[istarindex]);
        }
    }

    /**
     * Reads istarindex before advancing it, so it removes the frame the last show call added as
     * long as curRoom has not changed in between.
     */
    public void removeistarAnimation() {
        if (curRoom == "Screen1") {
            screen1.ui.getRoot().removeActor(istarArray[istarindex]);
        } else if (curRoom == "Screen2") {
            screen2.ui.getRoot().removeActor(istarArray[istarindex]);
        } else if (curRoom == "Screen3") {
            screen3.ui.getRoot().removeActor(istarArray[istarindex]);
        } else if (curRoom == "Screen4") {
            screen4.ui.getRoot().removeActor(istarArray[istarindex]);
        }
        istarindex++;
    }


    /**
     * Toggles an item in selection number 1, 2 or 3. If that number already holds this item, it is
     * deselected and its slot shows the normal box again. Otherwise any other item held there is
     * deselected first, then this one is stored and its slot shows the selected box.
     */
    public void selectInventory(Image inventoryObj, int inventoryindx) {
        playSound(inventorySelectSound);
        System.out.println("inventoryObj3" + inventoryObj + " : " + inventoryindx + " inventorySelectObj1: " + inventorySelectObj1);
        Image tempImg = null;
        if (inventoryindx == 1) {
            tempImg = inventorySelectObj1;
        } else if (inventoryindx == 2) {
            tempImg = inventorySelectObj2;
        } else if (inventoryindx == 3) {
            tempImg = inventorySelectObj3;
        }

        if (tempImg == inventoryObj) {
            System.out.println("Exists");
            // The loops run through inventoryboxIndex inclusive; that extra entry is null, so it
            // never matches a non-null item.
            for (int i = 0; i < inventoryboxIndex + 1; i++) {
                if (inventoryObjArray[i] == tempImg) {
                    inventoryboxArray[i][0].setVisible(true);
                    inventoryboxArray[i][1].setVisible(false);
                }
            }

            if (inventoryindx == 1) {
                inventorySelectObj1 = null;
            } else if (inventoryindx == 2) {
                inventorySelectObj2 = null;
            } else if (inventoryindx == 3) {
                inventorySelectObj3 = null;
            }
            return;
        }

        if (tempImg != null) {
            for (int i = 0; i < inventoryboxIndex + 1; i++) {
                if (inventoryObjArray[i] == tempImg) {
                    inventoryboxArray[i][0].setVisible(true);
                    inventoryboxArray[i][1].setVisible(false);
                }
            }

            if (inventoryindx == 1) {
                inventorySelectObj1 = null;
            } else if (inventoryindx == 2) {
                inventorySelectObj2 = null;
            } else if (inventoryindx == 3) {
                inventorySelectObj3 = null;
            }
        }
        // Every slot holding the item has its normal box hidden and its selected box shown.
        if (inventoryindx == 1) {
            inventorySelectObj1 = inventoryObj;

            System.out.println("inventorySelectObj1 " + inventorySelectObj1);
            for (int i = 0; i < inventoryboxIndex + 1; i++) {
                System.out.println(inventoryObjArray[i] + " : " + inventorySelectObj1);
                if (inventoryObjArray[i] == inventorySelectObj1) {
                    System.out.println("i " + i);
                    inventoryboxArray[i][0].setVisible(false);
                    inventoryboxArray[i][1].setVisible(true);
                }
            }
        } else if (inventoryindx == 2) {
            inventorySelectObj2 = inventoryObj;
            for (int i2 = 0; i2 < inventoryboxIndex + 1; i2++) {
                if (inventoryObjArray[i2] == inventorySelectObj2) {
                    System.out.println("i3 : " + i2);
                    inventoryboxArray[i2][0].setVisible(false);
                    inventoryboxArray[i2][1].setVisible(true);
                }
            }
        } else if (inventoryindx == 3) {
            inventorySelectObj3 = inventoryObj;
            for (int i3 = 0; i3 < inventoryboxIndex + 1; i3++) {
                if (inventoryObjArray[i3] == inventorySelectObj3) {
                    System.out.println("i3 : " + i3);
                    inventoryboxArray[i3][0].setVisible(false);
                    inventoryboxArray[i3][1].setVisible(true);
                }
            }
        }
    }

    /**
     * Takes an item out and closes the gap: later items move up one slot, the first item of each
     * later page moves back to the page before, and an emptied last page is dropped. Example with
     * seven items, removing slot 2: slots 3 and 4 move to 2 and 3, slot 5 leaves page 1 for row 4
     * of page 0, and slot 6 becomes slot 5, row 0 of page 1.
     */
    public void removeFromInventory(Image inventoryObj) {
        System.out.println("inventoryboxIndex: " + inventoryboxIndex + " inventoryObj " + inventoryObj);
        // Only the first selection number found holding the item is cleared.
        if (inventoryObj == inventorySelectObj1) {
            inventorySelectObj1 = null;
        } else if (inventoryObj == inventorySelectObj2) {
            inventorySelectObj2 = null;
        } else if (inventoryObj == inventorySelectObj3) {
            inventorySelectObj3 = null;
        }

        int tmpindx = 0;
        int removeindx = 0;
        // Keeps the last slot holding the item; if no slot holds it, removeindx stays 0.
        for (int i = 0; i < inventoryboxIndex; i++) {
            if (inventoryObjArray[i] == inventoryObj) {
                removeindx = i;
            }
        }
        inventoryTableArr[removeindx / 5].removeActor(inventoryObj);
        Actor[] tempArray = new Actor[100];
        System.out.println("removeindx: " + removeindx);
        for (int i = 0; i < inventoryboxIndex; i++) {

            if (inventoryObjArray[i] == inventoryObj) {
                System.out.println("setVisible: " + i);
                inventoryboxArray[i][0].setVisible(true);
                inventoryboxArray[i][1].setVisible(false);
            } else {
                // Every item except the removed one is copied in order into tempArray, at index
                // tmpindx.
                tempArray[tmpindx] = inventoryObjArray[i];

                // Only items after the removed slot move; each one's new slot is tmpindx, one
                // lower than i.
                if (i > removeindx) {
                    // i % 5 == 0 marks the first slot of a page, and that item now belongs on the
                    // page before.
                    if (i % 5 == 0) {
                        inventoryTableArr[i / 5].removeActor(inventoryObjArray[i]);
                        inventoryTableArr[(i - 1) / 5].addActor(inventoryObjArray[i]);
                    }
                    // Any selected-box look on the item's old slot is reset to normal.
                    if (inventoryboxArray[i][1].isVisible()) {
                        inventoryboxArray[i][0].setVisible(true);
                        inventoryboxArray[i][1].setVisible(false);
                    }

                    // The item is re-placed at the row of its new slot plus its own saved offset,
                    // and the offset then moves down one entry to follow it.
                    tempArray[tmpindx].setX(inventoryboxArray[tmpindx % 5][0].getX() + inventoryPosArr[i][0]);
                    tempArray[tmpindx].setY(inventoryboxArray[tmpindx % 5][0].getY() + inventoryPosArr[i][1]);
                    inventoryPosArr[i - 1][0] = inventoryPosArr[i][0];
                    inventoryPosArr[i - 1][1] = inventoryPosArr[i][1];
                }
                tmpindx++;
            }
        }
        // The compacted array replaces the old one; entries from the new count onward are null.
        inventoryObjArray = tempArray;

        inventoryboxIndex--;
        System.out.println("inventoryboxIndex/5: " + inventoryboxIndex / 5 + " inventoryTableIndex " + inventoryTableIndex);
        // A page is dropped when the remaining count needs one page fewer. Example: going from 6
        // to 5 gives (4 / 5) + 1 = 1 against 2 pages, so page 1 is removed. At 0 items, -1 / 5
        // truncates to 0, giving 1, so page 0 stays.
        if (((inventoryboxIndex - 1) / 5) + 1 != inventoryTableIndex) {

            inventoryboxContainer.removeActor(inventoryTableArr[inventoryTableIndex - 1]);
            inventoryTableIndex--;
            System.out.println("inventoryboxContainer y: " + inventoryboxContainer.getY() + " : " + inventoryTableIndex * AssetsHelper.convertHeight(266));
            // If the view was on or past the removed page, it jumps straight to the new last page
            // with no animation.
            if (inventoryboxContainer.getY() >= (inventoryTableIndex * AssetsHelper.convertHeight(266))) {
                inventoryboxContainer.setY((inventoryTableIndex - 1) * AssetsHelper.convertHeight(266));
                inventoryTableCurrIndex = inventoryTableIndex - 1;
            }
        }
        showhideInvemtorybtns();
    }

    /**
     * Opens the menu panel on the current room. On the home screen before play, and on settings
     * and help, it shows the quit confirmation; elsewhere it shows exit, reload, home and close
     * buttons. exitPanelSet prevents a second panel until the first is closed.
     */
    public void showMenuOptions() {
        System.out.println("exitPanelSet " + exitPanelSet);
        isPaused = true;
        if (!exitPanelSet) {
            exitPanel = new Table();
            PanelImage = new Image(PanelTexture);
            PanelImage.setPosition(AssetsHelper.convertWidth(0),
                    AssetsHelper.convertHeight(0));
            exitPanel.addActor(PanelImage);
            // Once play has been clicked, the home screen falls through to the in-game buttons
            // instead.
            if (curRoom == "HomeScreen" && playClicked == false) {
                homeScreen.ui.addActor(exitPanel);
                ExitGameHndlr();
            } else if (curRoom == "SettingsScreen") {
                settingsScreen.ui.addActor(exitPanel);
                ExitGameHndlr();
            } else if (curRoom == "HelpScreen") {
                helpScreen.ui.addActor(exitPanel);
                ExitGameHndlr();
            } else {
                playSound(buttonClickSound);
                if (curRoom == "HomeScreen") {
                    homeScreen.ui.addActor(exitPanel);
                } else if (curRoom == "Screen1") {
                    screen1.ui.addActor(exitPanel);
                } else if (curRoom == "Screen2") {
                    screen2.ui.addActor(exitPanel);
                } else if (curRoom == "Screen3") {
                    screen3.ui.addActor(exitPanel);
                } else if (curRoom == "Screen4") {
                    screen4.ui.addActor(exitPanel);
                } else if (curRoom == "PetrolScreen") {
                    petrolScreen.ui.addActor(exitPanel);
                } else if (curRoom == "JigsawScreen") {
                    jigsawScreen.ui.addActor(exitPanel);
                }
                ExitGameImage = new Image(ExitGameTexture);
                ExitGameImage.setPosition(AssetsHelper.convertWidth(150),
                        AssetsHelper.convertHeight(128));
                exitPanel.addActor(ExitGameImage);
                ReloadImage = new Image(ReloadTexture);
                ReloadImage.setPosition(AssetsHelper.convertWidth(212),
                        AssetsHelper.convertHeight(128));
                exitPanel.addActor(ReloadImage);
                ExitMenuImage = new Image(ExitMenuTexture);
                ExitMenuImage.setPosition(AssetsHelper.convertWidth(270),
                        AssetsHelper.convertHeight(128));
                exitPanel.addActor(ExitMenuImage);
                CloseBtnImage = new Image(CloseBtnTexture);
                CloseBtnImage.setPosition(AssetsHelper.convertWidth(341),
                        AssetsHelper.convertHeight(180));
                exitPanel.addActor(CloseBtnImage);
                // Exit stops the background loop and shows the promo panel if it is not already
                // up; that panel's close button then quits.
                ExitGameImage.addListener(new InputListener() {
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        stopSound(bgSound);
                        if (OurAdSet == false) {
                            ShowOurAdHndlr();
                        }
                        return false;
                    }
                });
                // Closing runs first, while the screen fields still name the rooms the panel was
                // added to; resetGame builds new screens, and screen1 then refers to the new
                // instance shown next.
                ReloadImage.addListener(new InputListener() {
                    public boolean touchDown(InputEvent event, float x1, float y1, int pointer, int button) {
                        ExitCloseHndlr();
                        resetGame();
                        setScreen(screen1);
                        return false;
                    }
                });
                // Home closes the panel, stops the loop and returns to the home screen without
                // touching the save.
                ExitMenuImage.addListener(new InputListener() {
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        ExitCloseHndlr();
                        stopSound(bgSound);
                        setScreen(homeScreen);
                        return false;
                    }
                });
                CloseBtnImage.addListener(new InputListener() {
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        ExitCloseHndlr();
                        return false;
                    }
                });
            }

            exitPanelSet = true;
        }
    }

    /**
     * Adds the quit question with yes and no to exitPanel, which must already exist. Yes ends the
     * app; no closes the panel and restarts the background loop unless the room is home, settings
     * or help. The promo panel is added right after, so it is drawn over the question until its
     * previous button hides it.
     */
    private void ExitGameHndlr() {
        playSound(buttonClickSound);
        ExitTextImage = new Image(ExitTextTexture);
        ExitTextImage.setPosition(AssetsHelper.convertWidth(150),
                AssetsHelper.convertHeight(174));
        exitPanel.addActor(ExitTextImage);
        YesImage = new Image(YesTexture);
        YesImage.setPosition(AssetsHelper.convertWidth(174),
                AssetsHelper.convertHeight(120));
        exitPanel.addActor(YesImage);
        NoImage = new Image(NoTexture);
        NoImage.setPosition(AssetsHelper.convertWidth(248),
                AssetsHelper.convertHeight(120));
        exitPanel.addActor(NoImage);
        YesImage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.exit();
                return false;
            }
        });
        NoImage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (curRoom != "HomeScreen" && curRoom != "SettingsScreen" && curRoom != "HelpScreen") {
                    playMusic(bgSound);
                }
                ExitCloseHndlr();
                return false;
            }
        });
        if (OurAdSet == false) {
            ShowOurAdHndlr();
        }
    }

    /**
     * Detaches the menu panel from the room named by curRoom and clears exitPanelSet; curRoom must
     * still name the room the panel was opened on for the removal to reach it.
     */
    private void ExitCloseHndlr() {
        playSound(buttonClickSound);
        if (curRoom == "HomeScreen") {
            homeScreen.ui.getRoot().removeActor(exitPanel);
        } else if (curRoom == "SettingsScreen") {
            settingsScreen.ui.getRoot().removeActor(exitPanel);
        } else if (curRoom == "HelpScreen") {
            helpScreen.ui.getRoot().removeActor(exitPanel);
        } else if (curRoom == "Screen1") {
            screen1.ui.getRoot().removeActor(exitPanel);
        } else if (curRoom == "Screen2") {
            screen2.ui.getRoot().removeActor(exitPanel);
        } else if (curRoom == "Screen3") {
            screen3.ui.getRoot().removeActor(exitPanel);
        } else if (curRoom == "Screen4") {
            screen4.ui.getRoot().removeActor(exitPanel);
        } else if (curRoom == "PetrolScreen") {
            petrolScreen.ui.getRoot().removeActor(exitPanel);
        } else if (curRoom == "JigsawScreen") {
            jigsawScreen.ui.getRoot().removeActor(exitPanel);
        }
        exitPanelSet = false;
    }

    /**
     * Builds the promo overlay on the current room: a background, four icons in a group at (9, 60)
     * spaced along x at 20, 130, 242 and 352, side parts, a close button and a previous button.
     * Each icon opens a fixed market URI; previous only hides the overlay, while close quits. The
     * panel is rebuilt on every call.
     */
    public void ShowOurAdHndlr() {

        ourAdBg = new Table();
        // Separate ifs for the three menu rooms and a chain for the rest; curRoom matches at most
        // one name, so only one room gets the overlay.
        if (curRoom == "HomeScreen") {
            homeScreen.ui.addActor(ourAdBg);
        }
        if (curRoom == "SettingsScreen") {
            settingsScreen.ui.addActor(ourAdBg);
        }
        if (curRoom == "HelpScreen") {
            helpScreen.ui.addActor(ourAdBg);
        }
        if (curRoom == "Screen1") {
            screen1.ui.addActor(ourAdBg);
        } else if (curRoom == "Screen2") {
            screen2.ui.addActor(ourAdBg);
        } else if (curRoom == "Screen3") {
            screen3.ui.addActor(ourAdBg);
        } else if (curRoom == "Screen4") {
            screen4.ui.addActor(ourAdBg);
        } else if (curRoom == "PetrolScreen") {
            petrolScreen.ui.addActor(ourAdBg);
        } else if (curRoom == "JigsawScreen") {
            jigsawScreen.ui.addActor(ourAdBg);
        }

        ourAdImage = new Image(ourAdTexture);
        ourAdImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        ourAdBg.addActor(ourAdImage);
        gameIconsGroup = new Group();
        gameIconsGroup.setPosition(AssetsHelper.convertWidth(9), AssetsHelper.convertHeight(60));
        ourAdBg.addActor(gameIconsGroup);
        DarkCaveImage = new Image(DarkCaveTexture);
        DarkCaveImage
                .setPosition(AssetsHelper.convertWidth(20), AssetsHelper.convertHeight(0));
        gameIconsGroup.addActor(DarkCaveImage);
        ToyStoreImage = new Image(ToyStoreTexture);
        ToyStoreImage
                .setPosition(AssetsHelper.convertWidth(130), AssetsHelper.convertHeight(0));
        gameIconsGroup.addActor(ToyStoreImage);
        HospitalImage = new Image(HospitalTexture);
        HospitalImage
                .setPosition(AssetsHelper.convertWidth(242), AssetsHelper.convertHeight(0));
        gameIconsGroup.addActor(HospitalImage);
        NorthPoleImage = new Image(NorthPoleTexture);
        NorthPoleImage
                .setPosition(AssetsHelper.convertWidth(352), AssetsHelper.convertHeight(0));
        gameIconsGroup.addActor(NorthPoleImage);
        LeftPartImage = new Image(LeftPartTexture);
        LeftPartImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(36));
        ourAdBg.addActor(LeftPartImage);
        RightPartImage = new Image(RightPartTexture);
        RightPartImage.setPosition(AssetsHelper.convertWidth(470), AssetsHelper.convertHeight(36));
        ourAdBg.addActor(RightPartImage);
        moreGamesImage = new Image(moreGamesTexture);
        moreGamesImage
                .setPosition(AssetsHelper.convertWidth(170), AssetsHelper.convertHeight(128));

        CloseBtnImage = new Image(PopupCloseTexture);
        CloseBtnImage.setPosition(AssetsHelper.convertWidth(420),
                AssetsHelper.convertHeight(270));
        ourAdBg.addActor(CloseBtnImage);

        ourAdPrevImage = new Image(ourAdPrevTexture);
        ourAdPrevImage
                .setPosition(AssetsHelper.convertWidth(20), AssetsHelper.convertHeight(2));
        ourAdBg.addActor(ourAdPrevImage);
        DarkCaveImage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.net.openURI("market://details?id=com.example.gamea&hl=en");
                return false;
            }
        });
        ToyStoreImage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.net.openURI("market://details?id=com.example.gameb&hl=en");
                return false;
            }
        });
        HospitalImage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.net.openURI("market://details?id=com.example.gamec&hl=en");
                return false;
            }
        });
        NorthPoleImage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.net.openURI("market://details?id=com.example.gamed&hl=en");
                return false;
            }
        });
        ourAdPrevImage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                hideOurAdHndlr();
                return false;
            }
        });
        CloseBtnImage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A finished game starts over at the next launch because the save is reset before
                // exit.
                if (gameComplete) {
                    createData();
                }
                Gdx.app.exit();
                return false;
            }
        });
        OurAdSet = true;
    }

    /**
     * Removes the overlay from the room named by curRoom and clears OurAdSet so the next exit can
     * show it again.
     */
    public void hideOurAdHndlr() {
        if (curRoom == "HomeScreen") {
            homeScreen.ui.getRoot().removeActor(ourAdBg);
        } else if (curRoom == "SettingsScreen") {
            settingsScreen.ui.getRoot().removeActor(ourAdBg);
        } else if (curRoom == "HelpScreen") {
            helpScreen.ui.getRoot().removeActor(ourAdBg);
        } else if (curRoom == "Screen1") {
            screen1.ui.getRoot().removeActor(ourAdBg);
        } else if (curRoom == "Screen2") {
            screen2.ui.getRoot().removeActor(ourAdBg);
        } else if (curRoom == "Screen3") {
            screen3.ui.getRoot().removeActor(ourAdBg);
        } else if (curRoom == "Screen4") {
            screen4.ui.getRoot().removeActor(ourAdBg);
        } else if (curRoom == "PetrolScreen") {
            petrolScreen.ui.getRoot().removeActor(ourAdBg);
        } else if (curRoom == "JigsawScreen") {
            jigsawScreen.ui.getRoot().removeActor(ourAdBg);
        }
        OurAdSet = false;
    }

    public void addresetScreen(Screen scrn) {
    }

    public void disposeGame() {
        for (int i = 0; i < resetScreenIndex; i++) {
        }
        resetScreenIndex = 0;
    }

    /**
     * Starts over: createData rewrites the save first so initGame reads back a clean file, and the
     * counters return to 0 because setInventory builds page 0 at inventoryTableIndex. Selections
     * are cleared, then initGame rebuilds the sidebar, arrows and screens.
     */
    public void resetGame() {
        createData();
        inventoryboxIndex = 0;
        inventoryTableIndex = 0;
        inventoryTableCurrIndex = 0;
        resetScreenIndex = 0;
        roomIndex = 0;

        inventorySelectObj1 = null;
        inventorySelectObj2 = null;
        inventorySelectObj3 = null;
        inventorySelectObj4 = null;

        initGame();
    }

    /**
     * A new JigsawScreen replaces the old one, so the puzzle opens from its starting state.
     */
    public void resetjigsaw() {
        jigsawScreen = new JigsawScreen(this);
        setScreen(jigsawScreen);
    }

    /**
     * Plays and loops the clip only when audio works and music is not muted.
     */
    public void playMusic(Music sound) {
        System.out.println("audioSupported " + audioSupported + " musicSet " + musicSet);
        if (audioSupported && !musicSet) {
            sound.play();
            sound.setLooping(true);
            System.out.println("playMusic");
        }
    }

    /**
     * Same gate, using soundSet, with no looping.
     */
    public void playSound(Music sound) {
        if (audioSupported && !soundSet) {
            sound.play();
            System.out.println("playSound");

        }
    }

    /**
     * Stops the clip whatever the mute flags say, so a loop started before muting can still be
     * stopped.
     */
    public void stopSound(Music sound) {
        if (audioSupported) {
            sound.stop();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Called by the host when the app closes. The textures go only after the screen is hidden.
     */
    @Override
    public void dispose() {
        super.dispose();
        AssetsHelper.dispose();
    }
}
