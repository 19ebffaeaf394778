package com.ixmerio.EscapeGameGarageEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

public class AssetsHelper {
	/**
	 * Base screen size in pixels for the chosen bucket. load() seeds 480 by 320, and
	 * fixAssetResolutions then overwrites it with 320x240, 480x320, 800x480 or 960x640 for ldpi,
	 * mdpi, hdpi or xdpi. An 800-pixel-wide screen, for example, ends with 800 and 480. These
	 * pairs are the same targets that convertWidth and convertHeight scale into.
	 */
	public static int assumedWidth, assumedHeight;
	public static Texture bgTexture;
	public static Texture MenuTexture;
	public static Texture Closebtn;
	public static Texture Screen3TyreTexture;
	public static Texture JackTexture;
	public static Texture WireCutterTexture;
	public static Texture Pipe1Texture;
	public static Texture Pipe2Texture;
	public static Texture Pipe3Texture;
	public static Texture Pipe4Texture;
	public static Texture Pipe8Texture;
	public static Texture Pipe7Texture;
	public static Texture Pipe5Texture;
	public static Texture Pipe6Texture;
	public static Texture Pipe9Texture;
	public static Texture Pipe10Texture;
	public static Texture WheelTexture;
	public static Texture PipeGamePopupTexture;
	public static Texture PipeGameCloseBtnTexture;
	public static Texture patternGameBG;
	public static Texture KeyGameCloseBtn;
	public static Texture KeyGameReplayBtn;
	public static Texture KeyGamePopUp;
	public static Texture TimeUpPopUp;
	public static Texture KeyGameTimerBox;
	public static Texture ArrowUp;
	public static Texture LeftPartTexture;
	public static Texture RightPartTexture;
	public static Texture ArrowDown;
	public static Texture Mask;
	public static Texture Mask1;
	public static Texture key;
	/**
	 * Holds Jigsaw/JigsawPiece8WithoutKey.png, and the next field holds
	 * Jigsaw/JigsawPiece9WithoutKey.png. The numbers in these two field names do not match the
	 * file numbers.
	 */
	public static Texture KeyJigsaw35WOKey;
	public static Texture KeyJigsaw36WOKey;
	/**
	 * The panel pieces load the same twelve JigsawPiece files as puzzlePieceBig1 to
	 * puzzlePieceBig12, but as separate Texture objects. Each file is therefore uploaded twice,
	 * and dispose() frees both copies independently. Disposing a panel piece never invalidates its
	 * big counterpart.
	 */
	public static Texture puzzlePanelPiece1;
	public static Texture puzzlePanelPiece2;
	public static Texture puzzlePanelPiece3;
	public static Texture puzzlePanelPiece4;
	public static Texture puzzlePanelPiece5;
	public static Texture puzzlePanelPiece6;
	public static Texture puzzlePanelPiece7;
	public static Texture puzzlePanelPiece8;
	public static Texture puzzlePanelPiece9;
	public static Texture puzzlePanelPiece10;
	public static Texture puzzlePanelPiece11;
	public static Texture puzzlePanelPiece12;
	/**
	 * puzzlePieceBig1 to puzzlePieceBig12 map in order to Jigsaw/JigsawPiece1.png to
	 * JigsawPiece12.png.
	 */
	public static Texture puzzlePieceBig1;
	public static Texture puzzlePieceBig2;
	public static Texture puzzlePieceBig3;
	public static Texture puzzlePieceBig4;
	public static Texture puzzlePieceBig5;
	public static Texture puzzlePieceBig6;
	public static Texture puzzlePieceBig7;
	public static Texture puzzlePieceBig8;
	public static Texture puzzlePieceBig9;
	public static Texture puzzlePieceBig10;
	public static Texture puzzlePieceBig11;
	public static Texture puzzlePieceBig12;
	/**
	 * The first texture loadAssets creates, from Ad/GamesPanelBg.png. If the whole bucket folder
	 * is absent, loading fails at this file before any other field is filled.
	 */
	public static Texture ourAdTexture;
	public static Texture ourAdPrevTexture;
	public static Texture moreGamesTexture;
	public static Texture inventoryBgTexture;
	public static Texture inventoryicnTexture;
	/**
	 * Loaded from Inventory/InventoryBoxArrowDown.png. inventoryNextTexture reads
	 * InventoryBoxArrowUp.png from the same folder.
	 */
	public static Texture inventoryPrevTexture;
	public static Texture inventoryNextTexture;
	public static Texture inventoryClosebtnTexture;
	public static Texture PopupCloseTexture;
	public static Texture inventorybox1Texture;
	public static Texture inventorybox2Texture;
	/**
	 * istar1Texture to istar12Texture come from Inventory/d0001.png to d0012.png, with the index
	 * zero-padded to four digits. A thirteenth image would need the name d0013.png and its own
	 * line in loadAssets.
	 */
	public static Texture istar1Texture;
	public static Texture istar2Texture;
	public static Texture istar3Texture;
	public static Texture istar4Texture;
	public static Texture istar5Texture;
	public static Texture istar6Texture;
	public static Texture istar7Texture;
	public static Texture istar8Texture;
	public static Texture istar9Texture;
	public static Texture istar10Texture;
	public static Texture istar11Texture;
	public static Texture istar12Texture;
	/**
	 * Three digit sets load files with identical names, 0.png to 9.png, from different folders.
	 * The plainly named fields such as oneTexture read Scene3, names ending in 2 read Scene2, and
	 * names ending in 1 read Scene1. Only the folder tells the identical file names apart.
	 */
	public static Texture oneTexture;
	public static Texture twoTexture;
	public static Texture threeTexture;
	public static Texture fourTexture;
	public static Texture fiveTexture;
	public static Texture sixTexture;
	public static Texture sevenTexture;
	public static Texture eightTexture;
	public static Texture nineTexture;
	public static Texture zeroTexture;
	public static Texture usebox1Texture;
	public static Texture usebox2Texture;
	public static Texture petrolBgTexture;
	public static Texture petrolCanTexture;
	public static Texture petroldieselTexture;
	public static Texture JigsawPuzzlePieceTexture;
	public static Texture CodeBoxTexture;
	public static Texture CodebgTexture;
	public static Texture one2Texture;
	public static Texture two2Texture;
	public static Texture three2Texture;
	public static Texture four2Texture;
	public static Texture five2Texture;
	public static Texture six2Texture;
	public static Texture seven2Texture;
	public static Texture eight2Texture;
	public static Texture nine2Texture;
	public static Texture zero2Texture;
	public static Texture zero1Texture;
	public static Texture one1Texture;
	public static Texture two1Texture;
	public static Texture three1Texture;
	public static Texture four1Texture;
	public static Texture five1Texture;
	public static Texture six1Texture;
	public static Texture seven1Texture;
	public static Texture eight1Texture;
	public static Texture nine1Texture;
	public static Texture joinBox1Texture;
	public static Texture joinBox2Texture;
	/**
	 * CodeBoxZoomBgTexture reads Scene2/CodeBoxZoomBg.jpg, while CodeBoxZoomBg1Texture reads the
	 * file of the same name under Scene1. Here the 1 in the field name does not follow the suffix
	 * pattern of the digit sets.
	 */
	public static Texture CodeBoxZoomBgTexture;
	public static Texture CodeBoxZoomBg1Texture;
	public static Texture IDcardTexture;
	public static Texture SpanerTexture;
	public static Texture DoorTexture;
	public static Texture BoxTexture;	
	public static Texture RateUsTexture;
	public static Texture PopupYouCantTexture;
	public static Texture PanelTexture;
	public static Texture RateUsStripTexture;
	public static Texture HospitalTexture;
	public static Texture NorthPoleTexture;
	public static Texture ToyStoreTexture;
	public static Texture DarkCaveTexture;
	public static Texture CaveWayTexture;
	
	
	public static Texture PlayTexture;
	public static Texture ContinueTexture;	
	public static Texture SettingsTexture;
	public static Texture SoundOffTexture;
	public static Texture SoundOnTexture;
	public static Texture CloseBtnTexture;
	public static Texture ArrowLeftTexture;
	public static Texture ArrowRightTexture;
	public static Texture ExitGameTexture;
	public static Texture ExitTextTexture;
	public static Texture ExitMenuTexture;
	public static Texture YesTexture;
	public static Texture NoTexture;

	/**
	 * Its file, Scene1/clothIcon.png, starts with a lowercase c, unlike most names here, and the
	 * path in loadAssets keeps that spelling.
	 */
	public static Texture ClothIconTexture;
	public static Texture DieselTankKeyTexture;
	//Intro Screen Textures
	
	public static Texture IntroBgTexture;
	public static Texture Scene1Texture;
	public static Texture Scene2Texture;
	public static Texture Scene3Texture;
	public static Texture Scene4Texture;
	public static Texture IntroTextTexture;
	/**
	 * Filled from TitlePage.jpg at the root of the bucket folder, not from a scene subfolder.
	 */
	public static Texture HospitahomepageTexture;
	public static Texture ExitTexture;
	public static Texture HelpTexture;
	public static Texture HelpTextTexture;
	public static Texture IntructionsTextTexture;
	public static Texture MusicOffTexture;
	public static Texture MusicOnTexture;
	public static Texture PlayAgainTexture;
	
	//Scene 1 Textures
	
	public static Texture Screen1BgTexture;
	public static Texture ArrowTexture;
	public static Texture TableTexture;
	public static Texture WindowTexture;
	public static Texture CodePiece1BehindPlankTexture;
	public static Texture CodePiece2BehindExhaustTexture;
	public static Texture Cupboard1Texture;
	public static Texture Cupboard2Texture;
	public static Texture DoorKeyTexture;
	public static Texture ExhaustFanTexture;
	public static Texture ExhaustFanFrameTexture;
	public static Texture ExhaustFanScrewTexture;
	public static Texture ExhaustFanWireTexture;
	public static Texture LightTexture;
	public static Texture DoorWithKeyTexture;
	public static Texture Cupboard1ZoombgTexture;
	public static Texture DoorWithKeyOpenTexture;
	public static Texture OilCanTexture;
	/**
	 * Filled from Scene1/Stool.png.
	 */
	public static Texture StoolMatClickTexture;
	public static Texture OrangeBucketTexture;
	public static Texture CupboardKeyTexture;
	public static Texture Cupboard1KeyTexture;
	public static Texture HammerTexture;
	public static Texture HammerIconTexture;
	/**
	 * SpannerTexture reads Scene3/Spanner.png and Spanner1Texture reads Scene1/Spanner.png.
	 * SpanerTexture, with one n, reads Scene4/Spaner.png, so the three spellings refer to three
	 * different images.
	 */
	public static Texture SpannerTexture;
	public static Texture SpannerIconTexture;
	public static Texture TileTexture;
	public static Texture TileBrokenTexture;
	public static Texture KeyUnderTileTexture;
	public static Texture ToolBoxKeyTexture;
	public static Texture MatTexture;
	public static Texture OrangeBucketZoomwithKeyTexture;
	public static Texture OrangeBucketZoomWithoutKeyTexture;
	public static Texture Spanner1Texture;
	public static Texture ToolBoxTexture;
	public static Texture ToolBoxZoomTexture;
	public static Texture ToolBoxZoomOpenTexture;
	public static Texture ToolBoxScenebgTexture;
	public static Texture ClothTexture;
	public static Texture Cupboard1CloseTexture;
	public static Texture Cupboard1OpenTexture;
	public static Texture PlankTexture;
	public static Texture PlankNailTexture;
	public static Texture PopupWhatsThatSoundTexture;
	public static Texture CupboardSceneShadeTexture;
	public static Texture ClothBigTexture;
	
	
	
	
	
	public static Texture FuseIconTexture;
    public static Texture StickIconTexture;
    public static Texture OilDispenserTexture;
    public static Texture RopeIconTexture;
    public static Texture WoodPiece1Texture;
    public static Texture GreasePiece1Texture;
    public static Texture ExhaustFanWireCutTexture;
    public static Texture KeyHoleTexture;
    public static Texture KeyHoleWithKeyTexture;
    public static Texture StoneTexture;
    public static Texture StoneRopeTexture;
    public static Texture StoneRopecutTexture;
    public static Texture FuseBoxKey1IconTexture;
    public static Texture FuseBoxKey2IconTexture;
    public static Texture GreasePiece2Texture;
    public static Texture CogsTexture;

    public static Texture StringTexture;

	public static Texture WoodenPlankIconTexture;
	public static Texture WeightTexture;

	public static Texture OtherKeyTexture;

	
	public static Texture CloseUpBgTexture;
	public static Texture DiselTank1Texture;
	/**
	 * Reads Scene3/DiselTAnkBg.jpg; the capital A also appears in the file name, so field and path
	 * match.
	 */
	public static Texture DiselTAnkBgTexture;
	public static Texture DiselTankLockTexture;
	public static Texture DiselTankLockopenTexture;
	public static Texture DiselTankopenTexture;
	public static Texture DiselTankSmallTexture;
	public static Texture DiselTexture;
	public static Texture DiselCan1Texture;
	public static Texture CloseUpBg2Texture;
	public static Texture EngineTexture;

	public static Texture BackLinkTexture;
	public static Texture BoxesTexture;
	public static Texture CanTexture;
	public static Texture CarFrontTexture;
	public static Texture CardTexture;
	public static Texture ClimaxtextTexture;
	public static Texture CloseUpPressureCheckTexture;
	public static Texture ClueBoxTexture;
	public static Texture Code1Texture;
	public static Texture Code2AfterCleanTexture;
	public static Texture Code2Texture;
	public static Texture CodeBoxLargeTexture;
	public static Texture Cogs1Texture;
	public static Texture Cupboard2CodeBoxTexture;
	public static Texture Cupboard2CodeBoxZoomTexture;
	public static Texture Cupboard2KeyTexture;
	public static Texture Cupboard2ZoomOpenTexture;
	public static Texture Cupboard2ZoomTexture;
	public static Texture CupboardTexture;
	public static Texture CupboardZoomBGTexture;
	public static Texture CupboardZoomOpenTexture;
	public static Texture CutterTexture;
	public static Texture DieselCanIconTexture;
	public static Texture DiselCanTexture;
	public static Texture Door1Texture;
	public static Texture Door2Texture;
	public static Texture Door3Texture;
	public static Texture Door4Texture;
	public static Texture DriverViewTexture;
	public static Texture DustbinTexture;
	public static Texture FrontLorryTexture;
	public static Texture FunnelBigTexture;
	public static Texture FunnelIconTexture;
	public static Texture FunnelTexture;
	public static Texture FuseBoxKeyFullIconTexture;
	public static Texture GearTexture;
	public static Texture GoldParticlesTexture;
	public static Texture GreasePosterCleanedTexture;
	public static Texture GreasePosterTexture;
	public static Texture GreasePosterZoomSceneTexture;
	public static Texture IDCardIconTexture;
	public static Texture IronChainIconTexture;
	public static Texture JackWithRodTexture;
	public static Texture KnifeIconTexture;
	public static Texture LampIconTexture;
	public static Texture LampTexture;
	public static Texture LampWithFireTexture;
	public static Texture LeverTexture;
	public static Texture Lift1Texture;
	public static Texture LiftDownTexture;
	public static Texture LifterCloseupTexture;
	public static Texture LifterDownCloseupTexture;
	public static Texture LockIconTexture;
	public static Texture Locker1Texture;
	public static Texture LockerNumberBoxTexture;
	public static Texture LockerOpenTexture;
	public static Texture LockerTexture;
	public static Texture LockerZoomBGTexture;
	public static Texture LorryKeyTexture;
	public static Texture MainDoorKeyOffTexture;
	public static Texture MudContainerTexture;
	public static Texture MudContainerWithLampTexture;
	public static Texture MudPotIconTexture;
	public static Texture NetIconTexture;
	public static Texture NutsIconTexture;
	public static Texture NutsTexture;
	public static Texture ObjectInFrontTexture;
	public static Texture ObjectsFrontTexture;
	public static Texture OprnedDoorTexture;
	public static Texture PipeIconTexture;
	public static Texture PipeTexture;
	public static Texture PopupTexture;
	public static Texture PressureCheckIconTexture;
	public static Texture PresureCheckerBigTexture;
	public static Texture RedCodeBoxTexture;
	public static Texture RedWireIconTexture;
	public static Texture RockShiningHammerIconTexture;
	public static Texture RodTexture;
	public static Texture Scene3CodeBoxTexture;
	public static Texture Scene4Lever1Texture;
	public static Texture Scene4Lever2Texture;
	public static Texture Scene4Lever3Texture;
	public static Texture Scrap2Texture;
	public static Texture ScrapLorryTexture;
	public static Texture ScrapTexture;
	public static Texture Screen2BgTexture;
	public static Texture Screen2DoorTexture;
	public static Texture Screen3BgTexture;
	public static Texture Screen4BgTexture;
	public static Texture Screen4Door1Texture;
	public static Texture Screen4Door2Texture;
	public static Texture Screen5BgTexture;
	public static Texture ScrewDriverIconTexture;
	public static Texture ScrewDriverTexture;
	public static Texture ShtterTexture;
	public static Texture Shutter1Texture;
	public static Texture Shutter2Texture;
	public static Texture Shutter3Texture;
	public static Texture Shutter4Texture;
	public static Texture ShutterOkTexture;
	public static Texture SideWallTexture;
	public static Texture SoapBucketBackTexture;
	public static Texture SoapBucketFrontTexture;
	public static Texture SoapSpongeTexture;
	public static Texture SpanerBigTexture;
	public static Texture SpanerSmallTexture;
	public static Texture SpongeIconTexture;
	public static Texture SpongeTexture;
	public static Texture SpongeWithGreaseTexture;
	public static Texture StaffroomDoorTexture;
	public static Texture Stone1IconTexture;
	public static Texture Stone1Texture;
	public static Texture Stone2IconTexture;
	public static Texture Stone2Texture;
	public static Texture SwitchBox1Texture;
	public static Texture SwitchBox2Texture;
	public static Texture SwitchBoxSmallTexture;
	public static Texture SwitchBoxTexture;
	public static Texture Truck2Texture;
	public static Texture Truck3Texture;
	public static Texture TruckCloseUpTexture;
	public static Texture TruckCloseUpwithFrontTyreTexture;
	public static Texture TruckCloseUpwithFrontTyreTyreTexture;
	public static Texture TruckCloseUpwithOneTyreTexture;
	public static Texture TruckCloseUpwithTyreTexture;
	public static Texture TruckDoorSelectionTexture;
	public static Texture TruckEnjineSelectionTexture;
	public static Texture TruckKeyTexture;
	public static Texture TruckOldRotateTexture;
	public static Texture TruckOldTexture;
	public static Texture TruckOldWithoutTRyeTexture;
	public static Texture TruckTexture;
	public static Texture TruckTyreSelectionTexture;
	public static Texture TyreWithBoltTexture;
	public static Texture TyreWithoutBoltTexture;
	public static Texture UniformTexture;
	public static Texture WaterbarrelIconTexture;
	public static Texture WireBigTexture;
	public static Texture WoodPieceCottonFireTexture;
	public static Texture WoodPieceTexture;
	public static Texture arrow1Texture;
	public static Texture arrow2Texture;
	public static Texture arrow3Texture;
	public static Texture arrow4Texture;
	public static Texture closeBtnTexture;
	/**
	 * digit0Texture to digit9Texture come from Scene3/digit0.png to digit9.png. This is a fourth
	 * digit set, separate from the 0.png to 9.png files in the same folder.
	 */
	public static Texture digit0Texture;
	public static Texture digit1Texture;
	public static Texture digit2Texture;
	public static Texture digit3Texture;
	public static Texture digit4Texture;
	public static Texture digit5Texture;
	public static Texture digit6Texture;
	public static Texture digit7Texture;
	public static Texture digit8Texture;
	public static Texture digit9Texture;
	/**
	 * end1Texture to end20Texture read Scene3/1.jpg to 20.jpg. That folder also holds the digit
	 * images 0.png to 9.png, so a file such as 1.jpg differs from 1.png only by its extension, and
	 * the extension in each path must be kept.
	 */
	public static Texture end1Texture;
	public static Texture end2Texture;
	public static Texture end3Texture;
	public static Texture end4Texture;
	public static Texture end5Texture;
	public static Texture end6Texture;
	public static Texture end7Texture;
	public static Texture end8Texture;
	public static Texture end9Texture;
	public static Texture end10Texture;
	public static Texture end11Texture;
	public static Texture end12Texture;
	public static Texture end13Texture;
	public static Texture end14Texture;
	public static Texture end15Texture;
	public static Texture end16Texture;
	public static Texture end17Texture;
	public static Texture end18Texture;
	public static Texture end19Texture;
	public static Texture end20Texture;
	public static Texture stoneIconTexture;
	
	/**
	 * Name of the chosen bucket, inserted as a folder into every image path. It is null until
	 * fixAssetResolutions or loadDefaults sets it, and this class only ever assigns it one of the
	 * four constants below, which the identity comparisons here rely on.
	 */
	static String usesDpi;
	/**
	 * Each bucket name doubles as a subfolder under images/, so it must match an asset folder
	 * exactly; with hdpi, for example, a Scene1 door resolves to images/hdpi/Scene1/Door.png.
	 */
	static final String usesLdpi = "ldpi";
	static final String usesMdpi = "mdpi";
	static final String usesHdpi = "hdpi";
	static final String usesXdpi = "xdpi";
	
	/**
	 * Neither this Music nor the BufferedImage below is loaded by this class, and dispose() passes
	 * over both because neither is a Texture.
	 */
	public static Music bgSound;
	
	public static BufferedImage image;
	
	public static Texture ReloadTexture;
	public static Texture WheelSpanerTexture;
	/**
	 * Loaded from Scene3/WheelSpanner.png. WheelSpanerTexture, with one n, reads the different
	 * file Scene4/WheelSpaner.png.
	 */
	public static Texture WheelSpannerIconTexture;
	public static Texture EngineWireIconTexture;
	public static Texture PullingMachineHandleIconTexture;
	/**
	 * TyreTexture reads Scene2/Tyre.png, Screen3TyreTexture reads Scene3/Tyre.png, and
	 * TyreIconTexture reads Scene3/TyreIcon.png.
	 */
	public static Texture TyreTexture;
	public static Texture TyreIconTexture;
	
	public static Texture pieceAlpha;

	/**
	 * Entry point for asset setup. Call it on the rendering thread before any texture field,
	 * convertWidth or convertHeight is used, because libGDX creates each Texture in the GL
	 * context. The 480 by 320 set first is provisional: in the code shown, every path through
	 * fixAssetResolutions replaces it.
	 */
	static public void load() {
		assumedWidth = 480;
		assumedHeight = 320;

		// The bucket has to be chosen first because loadAssets builds every path from usesDpi.
		// While usesDpi is null, Java string concatenation would produce paths such as
		// images/null/Ad/GamesPanelBg.png.
		fixAssetResolutions();

		// Creates every texture in order. A missing or unreadable image makes the libGDX Texture
		// constructor throw, which stops loading at that file and leaves every later field
		// unassigned.
		loadAssets();
	}

	/**
	 * Frees every texture that load() put into the fields of this class.
	 */
	public static void dispose() {
		// getFields() returns only public fields, which here means every Texture field plus the
		// public Music, BufferedImage and int fields. The package-private usesDpi and the bucket
		// constants are not visited.
		for (Field field : AssetsHelper.class.getFields()) {
			try {
				// Passing null as the instance works because every field in this class is static.
				Object value = field.get(null);
				// instanceof also rejects null, so fields that were never loaded, or that a failed
				// load never reached, are skipped without error. The fields still point at the
				// freed textures afterwards, so load() has to run again before anything draws
				// them.
				if (value instanceof Texture) {
					((Texture) value).dispose();
				}
			} catch (IllegalAccessException e) {
				// An IllegalAccessException is only printed, and the loop goes on to the next
				// field.
				e.printStackTrace();
			}
		}
	}

	
		private static void loadAssets() {
			// The first group reads from the Ad subfolder of the bucket.
			ourAdTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Ad/GamesPanelBg.png"));
			DarkCaveTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Ad/DarkCave.png"));
			HospitalTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Ad/Hospital.png"));
			NorthPoleTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Ad/NorthPole.png"));
			ToyStoreTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Ad/ToyStore.png"));
			
			LeftPartTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Ad/LeftPart.png"));
			
			RightPartTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Ad/RightPart.png"));
			
			moreGamesTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/MoreGames.png"));
			
			inventoryBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Inventory/InventoryPanel.png"));
			
			
			
			
			// Inventory.png fills the first box field and InventorySelected.png fills the second.
			inventorybox1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Inventory/Inventory.png"));
			inventorybox2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Inventory/InventorySelected.png"));
			
			inventoryNextTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Inventory/InventoryBoxArrowUp.png"));
					
			inventoryPrevTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Inventory/InventoryBoxArrowDown.png"));
			inventoryClosebtnTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Inventory/CloseBtn.png"));
			// Read from the bucket root as CrossButton.png, not from the Inventory folder like the
			// close button above it.
			PopupCloseTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/CrossButton.png"));
			CaveWayTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/CaveWay.png"));
			

			
			
			ourAdPrevTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Prev.png"));
			
			
			ArrowLeftTexture=  new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/ArrowLeft.png"));
			ArrowRightTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/ArrowRight.png"));
			
			istar1Texture = new Texture(Gdx.files.internal("images/" + usesDpi+ "/Inventory/d0001.png"));
			istar2Texture = new Texture(Gdx.files.internal("images/" + usesDpi+ "/Inventory/d0002.png"));
			istar3Texture = new Texture(Gdx.files.internal("images/" + usesDpi+ "/Inventory/d0003.png"));
			istar4Texture = new Texture(Gdx.files.internal("images/" + usesDpi+ "/Inventory/d0004.png"));
			istar5Texture = new Texture(Gdx.files.internal("images/" + usesDpi+ "/Inventory/d0005.png"));
			istar6Texture = new Texture(Gdx.files.internal("images/" + usesDpi+ "/Inventory/d0006.png"));
			istar7Texture = new Texture(Gdx.files.internal("images/" + usesDpi+ "/Inventory/d0007.png"));
			istar8Texture = new Texture(Gdx.files.internal("images/" + usesDpi+ "/Inventory/d0008.png"));
			istar9Texture = new Texture(Gdx.files.internal("images/" + usesDpi+ "/Inventory/d0009.png"));
			istar10Texture = new Texture(Gdx.files.internal("images/" + usesDpi+ "/Inventory/d0010.png"));
			istar11Texture = new Texture(Gdx.files.internal("images/" + usesDpi+ "/Inventory/d0011.png"));
			istar12Texture = new Texture(Gdx.files.internal("images/" + usesDpi+ "/Inventory/d0012.png"));
			
			
			//Starting Screen
			
			IntroBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Intro/IntroBg.jpg"));
			
			// The intro images Scene1.png to Scene4.png live under Intro. They are separate from
			// the Scene1 to Scene4 gameplay folders loaded further down, even though the names
			// overlap.
			Scene1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Intro/Scene1.png"));
			Scene2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Intro/Scene2.png"));
			Scene3Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Intro/Scene3.png"));
			Scene4Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Intro/Scene4.png"));
			IntroTextTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Intro/Text.png"));
			
			// TitlePage.jpg sits at the bucket root, as do the menu, music, sound, exit, yes and
			// no buttons that follow.
			HospitahomepageTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/TitlePage.jpg"));
			ExitTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Exit.png"));
			HelpTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Help.png"));
			MenuTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Menu.png"));
			HelpTextTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/HelpText.png"));
			IntructionsTextTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/IntructionsText.png"));
			
			MusicOffTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/MusicOff.png"));
			MusicOnTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/MusicOn.png"));
			PlayAgainTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/PlayAgain.png"));
			RateUsTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/RateUs.png"));
			RateUsStripTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/RateUsStrip.png"));
			
			PlayTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Play.png"));
			ContinueTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Continue.png"));
			
			
			SettingsTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Settings.png"));
			SoundOffTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/SoundOff.png"));
			SoundOnTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/SoundOn.png"));
			CloseBtnTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/CloseBtn.png"));
			ExitGameTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/ExitGame.png"));
			
			ExitTextTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/ExitText.png"));
			ExitMenuTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/ExitMenu.png"));
			NoTexture = new Texture(Gdx.files.internal("images/"
					+ usesDpi + "/No.png"));
			
			PanelTexture = new Texture(Gdx.files.internal("images/"
					+ usesDpi + "/Panel.png"));
			
		
			
			ReloadTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Reload.png"));
			
			YesTexture = new Texture(Gdx.files.internal("images/"
					+ usesDpi + "/Yes.png"));
			
			
			//Scene 1 Textures
			ClothTexture = new Texture(
					Gdx.files.internal("images/" + usesDpi + "/Scene1/Cloth.png"));
			// Together with the cloth image above, this starts the Scene1 group; every path from
			// here to the Scene2 block reads images/<usesDpi>/Scene1/.
			ClothIconTexture = new Texture(
					Gdx.files.internal("images/" + usesDpi + "/Scene1/clothIcon.png"));

			
			
			// Backgrounds are JPEG while most overlays are PNG. The extension is part of each
			// path, so changing an image's format also means editing its line here.
			Screen1BgTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/BgScene1.jpg"));
			CodePiece1BehindPlankTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/CodePiece1BehindPlank.png"));
			
			CodePiece2BehindExhaustTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/CodePiece2BehindExhaust.png"));
			Cupboard1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Cupboard1.png"));
			Cupboard2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Cupboard2.png"));
			
			DoorTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Door.png"));
			DoorWithKeyTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/DoorWithKey.png"));
			DoorWithKeyOpenTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/DoorWithKeyOpen.png"));
			DustbinTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Dustbin.png"));
			ExhaustFanTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/ExhaustFan.png"));
			ExhaustFanFrameTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/ExhaustFanFrame.png"));
			ExhaustFanScrewTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/ExhaustFanScrew.png"));
			ExhaustFanWireTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/ExhaustFanWire.png"));
			ExhaustFanWireCutTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/ExhaustFanWireCut.png"));
			LightTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Light.png"));
			OilCanTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/OilCan.png"));
			OrangeBucketTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/OrangeBucket.png"));
			PlankTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Plank.png"));
			PlankNailTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/PlankNail.png"));
			PopupWhatsThatSoundTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/PopupWhatsThatSound.png"));
			PopupYouCantTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/PopupYouCant.png"));
			StoolMatClickTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Stool.png"));
			TileTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Tile.png"));
			TileBrokenTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/TileBroken.png"));
			MatTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Mat.png"));
			
			KeyUnderTileTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/KeyUnderTile.png"));
			ToolBoxKeyTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/ToolBoxKey.png"));
			WindowTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Window.png"));
			
			ToolBoxTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/ToolBox.png"));
			ToolBoxScenebgTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/ToolBoxScenebg.jpg"));

			
			OrangeBucketZoomwithKeyTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/OrangeBucketZoomwithKey.png"));
			
			OrangeBucketZoomWithoutKeyTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/OrangeBucketZoomWithoutKey.png"));
			
			CupboardKeyTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/CupboardKey.png"));
			
			Cupboard1CloseTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Cupboard1Close.png"));
			Cupboard1KeyTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Cupboard1Key.png"));
			Cupboard1OpenTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Cupboard1Open.png"));
			Cupboard1ZoombgTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Cupboard1Zoombg.jpg"));
			
			CupboardSceneShadeTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/CupboardSceneShade.png"));
			
			
			HammerTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Hammer.png"));
			
			Spanner1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Spanner.png"));
			 WireCutterTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/WireCutter.png"));

			CutterTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Cutter.png"));
			
			
			
			HammerIconTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/HammerIcon.png"));
			
			SpannerIconTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/SpannerIcon.png"));
			
			ScrewDriverTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/ScrewDriver.png"));
			
			
			
			ToolBoxZoomTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/ToolBoxZoom.png"));
			ToolBoxZoomOpenTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/ToolBoxZoomOpen.png"));
			
			ScrewDriverIconTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/ScrewDriverIcon.png"));
			
			ClothBigTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/ClothBig.png"));
			
			Code1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Code1.png"));
			
			Code2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Code2.png"));
			
			Code2AfterCleanTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Code2AfterClean.png"));
			
			CodebgTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Codebg.jpg"));
			zero1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/0.png"));
			one1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/1.png"));
			two1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/2.png"));
			three1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/3.png"));
			four1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/4.png"));
			five1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/5.png"));
			six1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/6.png"));
			seven1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/7.png"));
			eight1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/8.png"));
			nine1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/9.png"));
			
			CodeBoxZoomBg1Texture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/CodeBoxZoomBg.jpg"));
			Cupboard2CodeBoxTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Cupboard2CodeBox.png"));
			Cupboard2CodeBoxZoomTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Cupboard2CodeBoxZoom.png"));
			
			Cupboard2KeyTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Cupboard2Key.png"));
			
			Cupboard2ZoomTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Cupboard2Zoom.png"));
			
			Cupboard2ZoomOpenTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/Cupboard2ZoomOpen.png"));
			
			DoorKeyTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene1/DoorKey.png"));
			
			
			
			//Scene2 Textures
			
			
			Screen2BgTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/Scene2Bg.jpg"));
			// Scene2/Can.png. Scene3/Can.png and Petrol/Can.png are separate files, loaded into
			// DiselCan1Texture and petrolCanTexture.
			CanTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/Can.png"));
			CardTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/Card.png"));
			CarFrontTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/CarFront.png"));
			
			CodeBoxTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/CodeBox.png"));
			
			CodeBoxZoomBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/CodeBoxZoomBg.jpg"));
			CupboardTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/Cupboard.png"));
			CupboardZoomBGTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/CupboardZoomBG.jpg"));
			CupboardZoomOpenTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/CupboardZoomOpen.png"));
			// Scene2/Door.png, a different file from Scene1/Door.png held in DoorTexture.
			Screen2DoorTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/Door.png"));
						
			
			FunnelTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/Funnel.png"));
			GreasePiece1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/GreasePiece1.png"));
			GreasePiece2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/GreasePiece2.png"));
			
			GreasePosterTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/GreasePoster.png"));
			GreasePosterCleanedTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/GreasePosterCleaned.png"));
			GreasePosterZoomSceneTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/GreasePosterZoomScene.jpg"));
			LockerTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/Locker.png"));
			Locker1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/Locker1.png"));
			LockerNumberBoxTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/LockerNumberBox.png"));
			
			LockerOpenTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/LockerOpen.png"));
			LockerZoomBGTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/LockerZoomBG.jpg"));

			LorryKeyTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/LorryKey.png"));
			ObjectInFrontTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/ObjectInFront.png"));
			ObjectsFrontTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/ObjectsFront.png"));
			
			OtherKeyTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/OtherKey.png"));
			
			PipeTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/Pipe.png"));
			SoapBucketBackTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/SoapBucketBack.png"));
			SoapBucketFrontTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/SoapBucketFront.png"));
			SoapSpongeTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/SoapSponge.png"));
			SpongeTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/Sponge.png"));
			SpongeWithGreaseTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/SpongeWithGrease.png"));
			TableTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/Table.png"));
			TyreTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/Tyre.png"));
			
			SpongeIconTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/SpongeIcon.png"));
			
			CodeBoxLargeTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/CodeBoxLarge.png"));
			
			zero2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/0.png"));
			one2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/1.png"));
			two2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/2.png"));
			three2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/3.png"));
			four2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/4.png"));
			five2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/5.png"));
			six2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/6.png"));
			seven2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/7.png"));
			eight2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/8.png"));
			nine2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/9.png"));
			
			SideWallTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/SideWall.png"));	
			
			ClueBoxTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/ClueBox.png"));
			
			TruckKeyTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/TruckKey.png"));
			
			PipeIconTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/PipeIcon.png"));
			FunnelIconTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene2/FunnelIcon.png"));
			
			
			
			
			//Screen 3 Textures
			
			
			Screen3BgTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Scene3Bg.jpg"));
			
			zeroTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/0.png"));
			oneTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/1.png"));
			twoTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/2.png"));
			threeTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/3.png"));
			fourTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/4.png"));
			fiveTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/5.png"));
			sixTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/6.png"));
			sevenTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/7.png"));
			eightTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/8.png"));
			nineTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/9.png"));
			
			
			BackLinkTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/BackLink.png"));
			BoxesTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Boxes.png"));
			CloseUpBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/CloseUpBg.jpg"));
			
			CloseUpBg2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/CloseUpBg2.jpg"));
			DiselTank1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/DiselTank1.png"));
			DiselTAnkBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/DiselTAnkBg.jpg"));
					
			DiselTankLockTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/DiselTankLock.png"));
			
			DiselTankLockopenTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/DiselTankLockopen.png"));
			DiselTankopenTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/DiselTankopen.png"));
			DiselTankSmallTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/DiselTankSmall.png"));
			DriverViewTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/DriverView.jpg"));
			EngineTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Engine.png"));
			FrontLorryTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/FrontLorry.png"));
			JackTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Jack.png"));
			
			JackWithRodTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/JackWithRod.png"));
			Lift1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Lift1.png"));
			LiftDownTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/LiftDown.png"));
			LifterCloseupTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/LifterCloseup.png"));
			
			LifterDownCloseupTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/LifterDownCloseup.png"));
			
			OprnedDoorTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/OprnedDoor.png"));
			
			RedCodeBoxTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/RedCodeBox.png"));
			
			
			// Scene3/CodeBox.png, distinct from Scene2/CodeBox.png held in CodeBoxTexture.
			Scene3CodeBoxTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/CodeBox.png"));
			
			
			ScrapTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Scrap.png"));
			Scrap2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Scrap2.png"));
			
			ScrapLorryTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/ScrapLorry.png"));
			// Scene3/Shtter.png is spelled without the u, unlike the Shutter1 to Shutter4 files
			// loaded later from the same folder.
			ShtterTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Shtter.png"));
			SpannerTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Spanner.png"));
			
			StaffroomDoorTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/StaffroomDoor.png"));
			TruckTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Truck.png"));
			
			Truck2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Truck2.png"));
			Truck3Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Truck3.png"));
			
			TruckCloseUpTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/TruckCloseUp.png"));
			TruckCloseUpwithFrontTyreTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/TruckCloseUpwithFrontTyreTyre.png"));
			
			TruckCloseUpwithOneTyreTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/TruckCloseUpwithOneTyre.png"));
			
			TruckCloseUpwithTyreTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/TruckCloseUpwithTyre.png"));
			TruckDoorSelectionTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/TruckDoorSelection.png"));
			TruckEnjineSelectionTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/TruckEnjineSelection.png"));
			TruckOldTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/TruckOld.png"));
			TruckOldWithoutTRyeTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/TruckOldWithoutTRye.png"));
			
			TruckTyreSelectionTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/TruckTyreSelection.png"));
			Screen3TyreTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Tyre.png"));
			SpanerBigTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/SpanerBig.png"));
			SpanerSmallTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/SpanerSmall.png"));
			RodTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Rod.png"));
			
			TruckOldRotateTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/TruckOldRotate.png"));
			
			WheelSpannerIconTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/WheelSpanner.png"));
			
			TyreIconTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/TyreIcon.png"));
			
			PresureCheckerBigTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/PresureCheckerBig.png"));
			
			// Scene3/Arrow.png. This is separate from the bucket-root ArrowLeft.png and
			// ArrowRight.png and from the Jigsaw ArrowUp.png and ArrowDown.png.
			ArrowTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Arrow.png"));
			
			CloseUpPressureCheckTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/CloseUpPressureCheck.jpg"));
			
			GearTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Gear.png"));
			KeyHoleTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/KeyHole.png"));
			KeyHoleWithKeyTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/KeyHoleWithKey.png"));
			WireBigTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/WireBig.png"));
			FunnelBigTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/FunnelBig.png"));
			DiselTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Disel.png"));
			DiselCan1Texture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Can.png"));
			TyreWithBoltTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/TyreWithBolt.png"));
			TyreWithoutBoltTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/TyreWithoutBolt.png"));

			end1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/1.jpg"));
			
			end2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/2.jpg"));
			end3Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/3.jpg"));
			end4Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/4.jpg"));
			end5Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/5.jpg"));
			end6Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/6.jpg"));
			end7Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/7.jpg"));
			end8Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/8.jpg"));
			end9Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/9.jpg"));
			end10Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/10.jpg"));
			end11Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/11.jpg"));
			end12Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/12.jpg"));
			end13Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/13.jpg"));
			end14Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/14.jpg"));
			end15Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/15.jpg"));
			end16Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/16.jpg"));
			end17Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/17.jpg"));
			end18Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/18.jpg"));
			end19Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/19.jpg"));
			end20Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/20.jpg"));
			// The file is named ClimaxTittle.png, and the path must match that spelling exactly
			// for the internal file lookup to find it.
			ClimaxtextTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/ClimaxTittle.png"));
			
			
			
			
			digit0Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/digit0.png"));
			digit1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/digit1.png"));
			digit2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/digit2.png"));
			digit3Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/digit3.png"));
			digit4Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/digit4.png"));
			digit5Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/digit5.png"));
			digit6Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/digit6.png"));
			digit7Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/digit7.png"));
			digit8Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/digit8.png"));
			digit9Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/digit9.png"));
			// DieselTankKey.png is spelled Diesel, while the other tank files in Scene3 use Disel.
			// Each path follows its own file name.
			DieselTankKeyTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/DieselTankKey.png"));
			

			// Shutter1 to Shutter4 are JPEG images, while ShutterOk, loaded next, is PNG.
			Shutter1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Shutter1.jpg"));
			Shutter2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Shutter2.jpg"));
			Shutter3Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Shutter3.jpg"));
			Shutter4Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/Shutter4.jpg"));
			
			ShutterOkTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene3/ShutterOk.png"));
			
			
	//Scene 4 Textures
			
			
			Screen4BgTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene4/Scene4Bg.jpg"));
			
			
			// Scene4/Boxe.png goes into BoxTexture; BoxesTexture was filled earlier from
			// Scene3/Boxes.png.
			BoxTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene4/Boxe.png"));
			// Scene4/DiselCan.png. DieselCanIconTexture, a few lines down, reads
			// Scene4/DieselCanIcon.png, so the two spellings name different files.
			DiselCanTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene4/DiselCan.png"));
			
			Screen4Door1Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene4/Door1.png"));
			Screen4Door2Texture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene4/Door2.png"));
			
			// IDcard.png here and IDCardIcon.png further down differ in letter case, and each path
			// must match its own file name exactly.
			IDcardTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene4/IDcard.png"));
			NutsTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene4/Nuts.png"));
			SpanerTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene4/Spaner.png"));
			UniformTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene4/Uniform.png"));
			
			
			WheelSpanerTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene4/WheelSpaner.png"));
			
			DieselCanIconTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene4/DieselCanIcon.png"));
			
			IDCardIconTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene4/IDCardIcon.png"));
			
			NutsIconTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene4/NutsIcon.png"));
			
			PressureCheckIconTexture= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene4/PressureCheckIcon.png"));
			
			// The last Scene4 texture. The jigsaw puzzle piece that follows reads from Scene3,
			// even though it sits after this group.
			EngineWireIconTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Scene4/EngineWireIcon.png"));
			
			
			
			
			
			
			//Scene 3 Mini GAmes Textures
					
			JigsawPuzzlePieceTexture = new Texture(Gdx.files.internal("images/" + usesDpi
							+ "/Scene3/JigsawPuzzlePiece.png"));
			
			
			// The Petrol folder provides the background BGWithFixdPipes.jpg, a can, a diesel
			// image, ten pipe pieces, a wheel, and a popup with its close button.
			petrolBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Petrol/BGWithFixdPipes.jpg"));
			petrolCanTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Petrol/Can.png"));
			petroldieselTexture = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Petrol/diesel.png"));
			
		// Pipe1Texture to Pipe10Texture map in order to Pipe1.png to Pipe10.png, even though the
		// fields are declared in a different order.
		Pipe1Texture= new Texture(Gdx.files.internal("images/" + usesDpi
						+ "/Petrol/Pipe1.png"));
		Pipe2Texture= new Texture(Gdx.files.internal("images/" + usesDpi
				+ "/Petrol/Pipe2.png"));
		Pipe3Texture= new Texture(Gdx.files.internal("images/" + usesDpi
				+ "/Petrol/Pipe3.png"));
		Pipe4Texture= new Texture(Gdx.files.internal("images/" + usesDpi
				+ "/Petrol/Pipe4.png"));
		
		Pipe5Texture= new Texture(Gdx.files.internal("images/" + usesDpi
				+ "/Petrol/Pipe5.png"));
		Pipe6Texture= new Texture(Gdx.files.internal("images/" + usesDpi
				+ "/Petrol/Pipe6.png"));
		Pipe7Texture= new Texture(Gdx.files.internal("images/" + usesDpi
				+ "/Petrol/Pipe7.png"));
		Pipe8Texture= new Texture(Gdx.files.internal("images/" + usesDpi
				+ "/Petrol/Pipe8.png"));
		Pipe9Texture= new Texture(Gdx.files.internal("images/" + usesDpi
				+ "/Petrol/Pipe9.png"));
		Pipe10Texture= new Texture(Gdx.files.internal("images/" + usesDpi
				+ "/Petrol/Pipe10.png"));
		WheelTexture= new Texture(Gdx.files.internal("images/" + usesDpi
				+ "/Petrol/Wheel.png"));
		
		PipeGamePopupTexture= new Texture(Gdx.files.internal("images/" + usesDpi
						+ "/Petrol/PipeGamePopup.png"));
		// This popup's close button is Petrol/PopupCloseBtn.png, separate from the bucket-root
		// CrossButton.png and the Jigsaw close buttons.
		PipeGameCloseBtnTexture= new Texture(Gdx.files.internal("images/" + usesDpi
				+ "/Petrol/PopupCloseBtn.png"));
		
			
			// The Jigsaw folder starts here; patternGameBG reads Jigsaw/KeyJigsawGameBG.png.
			patternGameBG = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/KeyJigsawGameBG.png"));
			
			// The Jigsaw folder holds two close-button files, CloseButton.png for KeyGameCloseBtn
			// and Closebtn.png for Closebtn, and both must exist.
			KeyGameCloseBtn= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/CloseButton.png"));
			KeyGameReplayBtn= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/ReplayButton.png"));
			KeyGamePopUp= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/PuzzleInstructionPopup.png"));
			// TimeUpPopUp reads PuzzleTimeupPopup.png, and KeyGamePopUp above reads
			// PuzzleInstructionPopup.png from the same folder.
			TimeUpPopUp= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/PuzzleTimeupPopup.png"));
			KeyGameTimerBox= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/TimerBox.png"));
			
			
			ArrowUp= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/ArrowUp.png"));
			ArrowDown= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/ArrowDown.png"));
			// Mask reads JigsawPanelTop.png and Mask1 reads JigsawPanelBottom.png.
			Mask= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPanelTop.png"));
			Mask1= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPanelBottom.png"));
			key= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/key.png"));
			KeyJigsaw35WOKey= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece8WithoutKey.png"));
			KeyJigsaw36WOKey= new Texture(Gdx.files.internal("images/" + usesDpi
			+ "/Jigsaw/JigsawPiece9WithoutKey.png"));
			Closebtn= new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/Closebtn.png"));
			
			// These twelve files are loaded again below into the panel-piece fields as separate
			// objects.
			puzzlePieceBig1 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece1.png"));
			puzzlePieceBig2 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece2.png"));
			puzzlePieceBig3 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece3.png"));
			puzzlePieceBig4 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece4.png"));
			puzzlePieceBig5 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece5.png"));
			puzzlePieceBig6 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece6.png"));
			puzzlePieceBig7 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece7.png"));
			puzzlePieceBig8 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece8.png"));
			puzzlePieceBig9 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece9.png"));
			puzzlePieceBig10 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece10.png"));
			puzzlePieceBig11 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece11.png"));
			puzzlePieceBig12 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece12.png"));
			
			puzzlePanelPiece1 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece1.png"));
			puzzlePanelPiece2 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece2.png"));
			puzzlePanelPiece3 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece3.png"));
			puzzlePanelPiece4 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece4.png"));
			puzzlePanelPiece5 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece5.png"));
			puzzlePanelPiece6 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece6.png"));
			puzzlePanelPiece7 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece7.png"));
			puzzlePanelPiece8 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece8.png"));
			puzzlePanelPiece9 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece9.png"));
			puzzlePanelPiece10 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece10.png"));
			puzzlePanelPiece11 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece11.png"));
			puzzlePanelPiece12 = new Texture(Gdx.files.internal("images/" + usesDpi
					+ "/Jigsaw/JigsawPiece12.png"));

			// Printed only once every texture above has been created, because any failed load
			// throws before this point. If the line is missing from the log, an asset failed to
			// load.
			System.out.println("Load Complete");
		

		}

	/**
	 * Chooses the bucket and sets the matching base size. The width limits are inclusive: 320
	 * gives ldpi, 321 to 480 gives mdpi, 481 to 854 gives hdpi, and anything wider gives xdpi. A
	 * 1280-pixel screen therefore uses xdpi, and its base size becomes 960 by 640.
	 */
	private static void fixAssetResolutions() {
		// getWidth reports the current width in pixels and is never swapped with the height, so a
		// portrait screen is bucketed by its narrower side.
		float landscapeWidth = Gdx.graphics.getWidth();
		// Density is tested below, but within each width range every density branch sets the same
		// bucket, so the result depends on width alone. Making one density pick a different bucket
		// means editing only that branch.
		float screenDensity = Gdx.graphics.getDensity();



		// A width of exactly 320, as on a 320 by 240 screen, falls here. Both density cases choose
		// ldpi.
		if (landscapeWidth <= 320) {
			if (screenDensity <= 1) {
				usesDpi = usesLdpi;
			}else {
				usesDpi = usesLdpi;
			}
		}else if (landscapeWidth <= 480) {
			
			// Covers 321 to 480 pixels. All four density cases choose mdpi: below 1, exactly 1, 2
			// or more, and the rest, which includes values between 1 and 2 and NaN.
			if(screenDensity < 1) {
				usesDpi = usesMdpi;
			}else if(screenDensity == 1) {
				usesDpi = usesMdpi;
			}else if(screenDensity >= 2) {
				usesDpi = usesMdpi;
			}else {
				usesDpi = usesMdpi;
			}
		}else if (landscapeWidth <= 854){
			// Covers 481 to 854 pixels, so screens 800 and 854 wide both take hdpi.
			if(screenDensity <= 1) {
				usesDpi = usesHdpi;
			}else {
				usesDpi = usesHdpi;
			}
		}else {
			// Anything wider than 854, such as 960 or 1920, takes xdpi, the largest bucket,
			// whatever the density.
			if (screenDensity < 1) {
				usesDpi =  usesXdpi;
			} else {
				usesDpi =  usesXdpi;
			}
		}

		// The == test works only because usesDpi is always set from these constants. A string
		// with equal text built at runtime would match none of these branches.
		if(usesDpi == usesLdpi){
			// The ldpi base of 320 by 240 has a 4:3 shape, while the 480 by 320 design size is
			// 3:2. convertWidth and convertHeight therefore scale x by 2/3 and y by 3/4 on ldpi.
			assumedWidth = 320;
			assumedHeight = 240;
		}else if(usesDpi == usesMdpi){
			assumedWidth = 480;
			assumedHeight = 320;
		}else if(usesDpi == usesHdpi){
			// The hdpi base of 800 by 480 scales x by 800/480 = 5/3 and y by 480/320 = 3/2.
			assumedWidth = 800;
			assumedHeight = 480;
		}else if (usesDpi == usesXdpi){
			// The xdpi base of 960 by 640 is exactly twice the 480 by 320 design size on both
			// axes.
			assumedWidth = 960;
			assumedHeight = 640;
		}else{
			loadDefaults();
		}
		// Logs the chosen bucket name, for example hdpi.
		System.out.println(usesDpi);
	}

	/**
	 * Scales an x value written for the 480-pixel-wide design into the chosen bucket's width. For
	 * 240, ldpi gives 240/480*320 = 160, mdpi keeps 240, hdpi gives 400 and xdpi gives 480. The
	 * division runs in float, so fractions survive; 100 on ldpi gives about 66.67.
	 */
	public static float convertWidth(float value) {

		// Stays 0 when usesDpi matches none of the four constants, as it does before load() has
		// run. In that case every converted width is 0.
		float retValue = 0f;
		if (usesDpi == usesLdpi) {
			retValue  = (value/480)*320f;
		}else if(usesDpi == usesMdpi){
			// mdpi is the design size itself, so the value passes through unchanged.
			retValue  = value;
		}else if(usesDpi == usesHdpi){
			retValue  = (value/480)*800f;
		}else if(usesDpi == usesXdpi){
			retValue  = (value/480)*960f;
		}

		return retValue;
	}

	/**
	 * Same scheme as convertWidth, applied to y values against the 320-pixel design height. For
	 * 160, ldpi gives 160/320*240 = 120, mdpi keeps 160, hdpi gives 240 and xdpi gives 320. A 60
	 * by 60 square becomes 40 by 45 on ldpi and 100 by 90 on hdpi, so proportions hold only on
	 * mdpi and xdpi.
	 */
	public static float convertHeight(float value) {
		// As in convertWidth, 0 is returned while usesDpi is unset.
		float retValue = 0f;
		if (usesDpi == usesLdpi) {
			retValue  = (value/320)*240f;
		}else if(usesDpi == usesMdpi){
			retValue  = value;
		}else if(usesDpi == usesHdpi){
			retValue  = (value/320)*480f;
		}else if(usesDpi == usesXdpi){
			retValue  = (value/320)*640f;
		}

		return retValue;
	}

	/**
	 * Loads sounds/<sndName> anew on each call, with no cache, so two calls with one name give two
	 * independent Sound objects. The caller owns each one and must dispose it, since dispose()
	 * here only visits Texture fields. Sound paths do not use the bucket folder, and sndName must
	 * include its extension because nothing is appended.
	 */
	public static Sound getSound(String sndName) {
		return Gdx.audio.newSound(Gdx.files.internal("sounds/" + sndName));
	}

	/**
	 * Forces the mdpi bucket and its 480 by 320 base size without looking at the screen, then
	 * loads every texture from images/mdpi/. Because it skips fixAssetResolutions, convertWidth
	 * and convertHeight return their input unchanged afterwards.
	 */
	public static void loadDefaults() {
		assumedWidth = 480;
		assumedHeight = 320;
		// usesDpi must be set before loadAssets so that paths resolve under images/mdpi/ rather
		// than images/null/.
		usesDpi = usesMdpi;
		loadAssets();
	}

}
