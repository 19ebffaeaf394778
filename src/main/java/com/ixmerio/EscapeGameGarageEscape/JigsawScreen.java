/*
 * Runs a timed jigsaw mini-game on a libGDX scene2d stage. One of three preset piece orders is
 * picked at random, the matching parts of an assembled picture are hidden, and the missing pieces
 * are stacked in a strip on the right that scrolls with two arrows. A piece is dragged onto the
 * picture; ManualCheck accepts the drop only on the slot with the same index as the piece, then
 * RemovePiece1 shrinks the list of remaining pieces and FillTableGrid restacks the strip. A libGDX
 * Timer counts down once a second, and running out opens a time-up popup whose replay button calls
 * game.resetjigsaw. After nine correct drops the stage is disposed and screen4 is notified.
 */
package com.ixmerio.EscapeGameGarageEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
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
import com.badlogic.gdx.utils.Timer;

public class JigsawScreen implements Screen {
    EscapeGameGarageEscape game;
    private OrthographicCamera camera;
    /**
     * Zero until the first show copies AssetsHelper.assumedWidth and assumedHeight into these;
     * they size both the stage and the camera.
     */
    private static float VIRTUAL_WIDTH = 0;
    private static float VIRTUAL_HEIGHT = 0;
    private Image piece10,piece11, selectedPatternImage10,selectedPatternImage11;
    private Image piece1, selectedPatternImage1;
    private Image piece2, selectedPatternImage2;
    private Image piece3, selectedPatternImage3;
    private Image piece4, selectedPatternImage4;
    private Image piece5, selectedPatternImage5;
    private Image piece6, selectedPatternImage6;
    private Image piece7, selectedPatternImage7;
    private Image piece8, selectedPatternImage8;
    private Image piece9, selectedPatternImage9;
    private Image piece, selectedPatternImage;
    private Image AddedImage;
    /**
     * Where the dragged piece sat inside grp at touch-down, kept so a missed drop can put it back
     * in its strip slot.
     */
    private Float PosX,PosY;
    private boolean pieceDragging,init,gameOver;
    private Image gameBackGround;
    private Image keyGamePopUp;
    private Image keyGameCloseBtn;
    private Image GameReplayBtn;
    private Table PanelTable;
    private Skin skin;
    private Table popUpTable;
    private Color c;
    private Group group,grp;
    public Stage ui;
    /**
     * Entry i holds the puzzlePanelPiece(i+1) image, the same order as ImagesPieceArray, so equal
     * indices in the two arrays mean the same part of the picture.
     */
    private Image[] ImagesAnswerArray = new Image[0];
    private Image[] ImagesPieceArray = new Image[0];
    private Image[] ImagesPieceArray1 = new Image[0];
    private int finalAnswerArray[] = new int[5];
    /**
     * Nine piece indices from the chosen pattern row, in the order the pieces fill the strip.
     */
    private int set1Array[] = new int[9];
    /**
     * j is the index in ImagesPieceArray of the piece being dragged, k the last answer slot a drop
     * matched, and Counter the number of 500-unit scroll steps the strip has taken from its start
     * at 0.
     */
    private int j,k,Counter;
    /**
     * Each row holds nine indices into the 12-entry image arrays. show draws the row with
     * MathUtils.random(2), which yields 0, 1 or 2, so only the first three rows are picked.
     */
    private int PiecePatternsArray[][] = {{9, 2, 4, 1, 3, 5, 7, 8,11},{1, 2, 4, 6, 3, 5, 7, 8,11},{1, 3, 5, 7, 4, 6, 8, 10,11},
    {2, 1, 3, 4, 6, 7, 5, 8,11},{11, 7, 11, 5, 10, 3, 8, 1, 6}};

    /**
     * Strip heights in assumed units, passed through convertHeight. Entry i is where the i-th
     * remaining piece goes, so the first two pieces land at 195 and 63, and the ninth at 1160.
     */
    private int[] Yvalue = new int[]{195,63,407,300,640,550,910,810,1160};
    private Image Mask,Mask1;
    private Image WithouKeyImage, WithouKeyImage1;
    private Image ArrowUper,ArrowDowner,CloseBtttn;
    private int[] Index = new int[15];
    private int[] NewsetArray = new int[15];
    private Image[] wrongArray = new Image[5];
    private Label timerText;
    private boolean timerStopped,wrongAnswerShown;
    private int[] MissedArray=new int[0];
    /**
     * Remaining pieces, packed at the front. A 0 marks an empty entry, which works because rows 0
     * to 2 of PiecePatternsArray contain no piece 0.
     */
    private int[] MissedArray1=new int[15];
    private int wrongAnswerShownTimer = 0,TempIndex,Cap;
    private Image[] ActualPieceArray =new Image[9];
    private Image[] ActualPieceArray1 =new Image[9];
    private int[] ActualIntArray = new int[9];
    private int Val = 0;
    private int randNum=0;
    private int gameTimerMin = 0;
    /**
     * With gameTimerMin at 0, starting at 60 gives sixty ticks before time runs out.
     */
    private int gameTimerSec = 60;
    private Image keyGameTimerBox;
    /**
     * Number of correct drops so far; the strip holds 9 - count pieces and the puzzle is complete
     * when it reaches 9.
     */
    private int count = 0;
    public int TempVar = 0;
    private int Values = 0;
    private Boolean BtnClikEnable=false;


    public JigsawScreen (EscapeGameGarageEscape game) {
        this.game = game;
    }
    @Override
    public void show () {
    	game.curRoom = "JigsawScreen";
        Texture.setEnforcePotImages(false);
        // On the first show ui is still null at this point, so the processor is set again once the
        // stage exists inside the block below.
        Gdx.input.setInputProcessor(ui);
        // The scene is built only once per screen instance. Later shows reuse the same stage,
        // pieces, strip scroll and timer state.
        if (!init) {
            init = true;
            Counter = 0;
            VIRTUAL_WIDTH = AssetsHelper.assumedWidth;
            VIRTUAL_HEIGHT = AssetsHelper.assumedHeight;
            // The Back key opens the game's menu options and is then passed on to the stage as
            // usual.
            ui = new Stage(VIRTUAL_WIDTH, VIRTUAL_HEIGHT, false){
            	@Override
                public boolean keyDown(int keyCode){
                	if(keyCode == Keys.BACK)
                		game.showMenuOptions();
            		return super.keyDown(keyCode);
                }
            };
            skin = new Skin(Gdx.files.internal("data/uiskin.json"));
            Gdx.input.setInputProcessor(ui);
            camera = new OrthographicCamera();
            camera.setToOrtho(false, VIRTUAL_WIDTH, VIRTUAL_HEIGHT);
            //BackGround
            gameBackGround = new Image(AssetsHelper.patternGameBG);
            gameBackGround.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
            ui.addActor(gameBackGround );

            //Timer Box
            keyGameTimerBox = new Image(AssetsHelper.KeyGameTimerBox);
            keyGameTimerBox.setPosition(AssetsHelper.convertWidth(128), AssetsHelper.convertHeight(294));
            ui.addActor (keyGameTimerBox);

            CloseBtttn =new Image(AssetsHelper.Closebtn);
            CloseBtttn.setPosition(AssetsHelper.convertWidth(300),AssetsHelper.convertHeight(400));
            ui.addActor(CloseBtttn);

            timerText=new Label("0" + " " + "0" + " :" + " 6" + " " + "0", skin);
            timerText.setFontScale(1f);
            timerText.setColor(0, 0, 0, 1);
            timerText.setFontScaleY(2f);
            timerText.setPosition(AssetsHelper.convertWidth(152), AssetsHelper.convertHeight(298));
            timerText.setWrap(true);
            ui.addActor(timerText);

            // The bound of random(int) is inclusive, so randNum is 0, 1 or 2.
            randNum = MathUtils.random(2);

            System.out.println("randNum  :  "+ randNum);
			for (int i = 0; i < PiecePatternsArray[randNum].length; i++) {
			    set1Array[i] = PiecePatternsArray[randNum][i];
			    System.out.println(set1Array[i]);
			    }
            // PlaceAllImage has to run first: it builds ImagesPieceArray and ImagesAnswerArray,
            // which FillTableValue indexes.
            PlaceAllImage();
            FillTableValue(set1Array);
            // jigZawInit is kept on the game, so the intro popup appears only while that flag is
            // false. Once it is set, a new instance skips the popup, attaches the drag listeners,
            // enables the pieces and starts the timer at once.
            if(!game.jigZawInit){
                popUpTable = new Table();
                ui.addActor(popUpTable);
                popUpTable.setZIndex(75);

                keyGamePopUp = new Image(AssetsHelper.KeyGamePopUp);
                keyGamePopUp.setPosition(AssetsHelper.convertWidth(25), AssetsHelper.convertHeight(100));
                popUpTable.addActor(keyGamePopUp);

                keyGameCloseBtn = new Image(AssetsHelper.KeyGameCloseBtn);
                keyGameCloseBtn.setPosition(AssetsHelper.convertWidth(137), AssetsHelper.convertHeight(125));
                popUpTable.addActor(keyGameCloseBtn);
                addListenerForCloseBtn(keyGameCloseBtn);
                popUpTable.setZIndex(75);

                // The pieces get no drag listeners until the popup's close button is tapped, so
                // nothing can be dragged while the intro is showing.
                addSomeActions(popUpTable,"Start");
                game.jigZawInit = true;
            }else{
            	// The first timer tick runs immediately and decrements before it draws, so
            	// starting at 61 makes that tick show 60.
            	gameTimerSec = 61;
                timerText.setText("0" + " " + "0" + " :" + "6" + " " + "0");
                for (int i = 0; i < ActualPieceArray.length; i++) {
                    addListenerForImage(ActualPieceArray[i]);
                }
                setEnbleImage();
                startTimer();
            }

            System.out.println(Counter + "counrt");
            game.addresetScreen(game.jigsawScreen);
        }
        // This runs on every show, outside the one-time block, so each show adds another close
        // image and listener to the stage. Touching it switches to screen4; returning false means
        // the image gets no further events for that touch.
        game.PopupCloseImage  = new Image(game.PopupCloseTexture);
        game.PopupCloseImage . setPosition(AssetsHelper.convertWidth(436), AssetsHelper.convertHeight(274));
        ui.addActor(game.PopupCloseImage );
        game.PopupCloseImage.addListener(new InputListener()
		 {

	            @Override
	            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
	            {
	            	game.setScreen(game.screen4);
	            	return false;
	            }
        });

    }
    /**
     * Stops every entry of the current strip from receiving touches; timeUp calls it so no piece
     * can be moved while the time-up popup is up.
     */
    public void setNullImage(){
    		for (int i = 0; i < ActualPieceArray.length; i++) {
                ActualPieceArray[i].setTouchable(Touchable.disabled);
            }
    }
    /**
     * Lets every entry of the current strip receive touches again, undoing setNullImage.
     */
    public void setEnbleImage(){
		for (int i = 0; i < ActualPieceArray.length; i++) {
            ActualPieceArray[i].setTouchable(Touchable.enabled);
        }
    }

    /**
     * Builds two sets of the twelve picture parts: the answer images that form the assembled
     * picture in group, and the draggable piece images that FillTableValue later places in the
     * strip.
     */
    public void PlaceAllImage(){
        selectedPatternImage = new Image(AssetsHelper.puzzlePanelPiece1);
        selectedPatternImage1 = new Image(AssetsHelper.puzzlePanelPiece2);
        selectedPatternImage2 = new Image(AssetsHelper.puzzlePanelPiece3);
        selectedPatternImage3 = new Image(AssetsHelper.puzzlePanelPiece4);
        selectedPatternImage4 = new Image(AssetsHelper.puzzlePanelPiece5);
        selectedPatternImage5 = new Image(AssetsHelper.puzzlePanelPiece6);
        selectedPatternImage6 = new Image(AssetsHelper.puzzlePanelPiece7);
        selectedPatternImage7 = new Image(AssetsHelper.puzzlePanelPiece8);
        selectedPatternImage8 = new Image(AssetsHelper.puzzlePanelPiece9);
        selectedPatternImage9 = new Image(AssetsHelper.puzzlePanelPiece10);
        selectedPatternImage10 = new Image(AssetsHelper.puzzlePanelPiece11);
        selectedPatternImage11 = new Image(AssetsHelper.puzzlePanelPiece12);



        // group is never moved, so its children's local coordinates are stage coordinates.
        // ManualCheck relies on this when it compares answer slots with a piece dropped on the
        // stage root.
        group = new Group();
        selectedPatternImage.setPosition(AssetsHelper.convertWidth(74), AssetsHelper.convertHeight(223));
        group.addActor(selectedPatternImage);
        selectedPatternImage1.setPosition(AssetsHelper.convertWidth(157), AssetsHelper.convertHeight(239));
        group.addActor(selectedPatternImage1);
        selectedPatternImage2.setPosition(AssetsHelper.convertWidth(197), AssetsHelper.convertHeight(178));
        group.addActor(selectedPatternImage2);
        selectedPatternImage3.setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(74));
        group.addActor(selectedPatternImage3);
        selectedPatternImage4.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(27));
        group.addActor(selectedPatternImage4);
        selectedPatternImage5.setPosition(AssetsHelper.convertWidth(114), AssetsHelper.convertHeight(27));
        group.addActor(selectedPatternImage5);
        selectedPatternImage6.setPosition(AssetsHelper.convertWidth(57), AssetsHelper.convertHeight(27));
        group.addActor(selectedPatternImage6);
        selectedPatternImage7.setPosition(AssetsHelper.convertWidth(151), AssetsHelper.convertHeight(127));
        group.addActor(selectedPatternImage7);
        selectedPatternImage8.setPosition(AssetsHelper.convertWidth(104), AssetsHelper.convertHeight(93));
        group.addActor(selectedPatternImage8);
        selectedPatternImage9.setPosition(AssetsHelper.convertWidth(114), AssetsHelper.convertHeight(162));
        group.addActor(selectedPatternImage9);
        selectedPatternImage10.setPosition(AssetsHelper.convertWidth(34), AssetsHelper.convertHeight(161));
        group.addActor(selectedPatternImage10);
        selectedPatternImage11.setPosition(AssetsHelper.convertWidth(25), AssetsHelper.convertHeight(99));
        group.addActor(selectedPatternImage11);
        ui.addActor(group);

        
        ImagesAnswerArray = new Image[] {
            selectedPatternImage, selectedPatternImage1, selectedPatternImage2,
            selectedPatternImage3, selectedPatternImage4, selectedPatternImage5,
            selectedPatternImage6, selectedPatternImage7, selectedPatternImage8,
            selectedPatternImage9,  selectedPatternImage10, selectedPatternImage11};

        // PanelTable holds no children here; its width is read by ReloadImage to place the masks.
        PanelTable = new Table();
        ui.addActor(PanelTable);
        PanelTable.setZIndex(10);
        PanelTable.setPosition(AssetsHelper.convertWidth(345), AssetsHelper.convertHeight(195));
        PanelTable.setHeight(637);
        PanelTable.setWidth(248);
        PanelTable.setOrigin(PanelTable.getWidth() / 2f, PanelTable.getHeight() / 2f);

        piece = new Image(AssetsHelper.puzzlePanelPiece1);
        piece1 = new Image(AssetsHelper.puzzlePanelPiece2);
        piece2 = new Image(AssetsHelper.puzzlePanelPiece3);
        piece3 = new Image(AssetsHelper.puzzlePanelPiece4);
        piece4 = new Image(AssetsHelper.puzzlePanelPiece5);
        piece5 = new Image(AssetsHelper.puzzlePanelPiece6);
        piece6 = new Image(AssetsHelper.puzzlePanelPiece7);
        piece7 = new Image(AssetsHelper.puzzlePanelPiece8);
        piece8 = new Image(AssetsHelper.puzzlePanelPiece9);
        piece9 = new Image(AssetsHelper.puzzlePanelPiece10);
        piece10 = new Image(AssetsHelper.puzzlePanelPiece11);
        piece11 = new Image(AssetsHelper.puzzlePanelPiece12);


        ImagesPieceArray = new Image[] {
                piece, piece1, piece2, piece3, piece4, piece5,
                piece6, piece7, piece8, piece9, piece10,piece11 };

        // Holds the same Image objects as ImagesPieceArray in the same order; ManualCheck searches
        // it to find the piece it must return to the strip.
        ImagesPieceArray1 = new Image[] {
                piece, piece1, piece2, piece3, piece4, piece5,
                piece6, piece7, piece8, piece9,piece10, piece11 };

    }


    /**
     * Pieces are taken through set1Array while slots are hidden through Arr; show passes
     * set1Array, so both follow the chosen pattern. Hiding a slot leaves a gap in the picture
     * exactly where each strip piece belongs.
     */
    public void FillTableValue(int[] Arr){
        grp = new Group();
        for (int i = 0; i < Arr.length; i++) {
            ActualPieceArray[i] = ImagesPieceArray[set1Array[i]];
            ImagesAnswerArray[Arr[i]].setVisible(false);
            ActualIntArray[i]= Arr[i];
        }
        
        // The fixed bound of 9 matches the length of set1Array and of Yvalue.
        for (int i = 0; i < 9; i++) {
            System.out.println("trace herer  :::"+i);
            ActualPieceArray[i].setPosition(AssetsHelper.convertWidth(340), AssetsHelper.convertHeight(Yvalue[i]));
             grp.addActor(ActualPieceArray[i]);
        }

        ui.addActor(grp);

        Mask = new Image(AssetsHelper.Mask);
        Mask.setPosition(AssetsHelper.convertWidth(328), AssetsHelper.convertHeight(276));
        Mask1 = new Image(AssetsHelper.Mask1);
        Mask1.setPosition(AssetsHelper.convertWidth(328), 0);

        // The masks are added after grp, so scene2d draws them over the strip; pieces scrolled
        // past the strip window pass beneath them.
        ui.addActor(Mask);
        ui.addActor(Mask1);

        ArrowUper = new Image(AssetsHelper.ArrowUp);
        ArrowUper.setPosition(AssetsHelper.convertWidth(368), AssetsHelper.convertHeight(280));
        ui.addActor(ArrowUper);

        ArrowDowner = new Image(AssetsHelper.ArrowDown);
        ArrowDowner.setPosition(AssetsHelper.convertWidth(368), AssetsHelper.convertHeight(14));
        ui.addActor(ArrowDowner);
        // The down arrow always gets its listener. The up arrow starts dimmed and untouchable
        // because Counter 0 means the strip is at its starting position.
        ImageCliked1(ArrowDowner);
        if(Counter == 0){
        	Color c =	ArrowUper.getColor();
            ArrowUper.setColor(c.r, c.g, c.b, 0.5f);
            ArrowUper.setTouchable(Touchable.disabled);
			 ImageCliked(ArrowUper);
        }else{
        	
             ImageCliked(ArrowUper);
        }
    }

    /**
     * Up arrow handler. The target is computed from grp.getY() at tap time and the grp field is
     * read then, so it moves whichever strip group is current. Example: with Counter 1 and grp at
     * -500, a tap targets 0, Counter drops to 0 and EnableAndDisable dims the up arrow again.
     */
    public void ImageCliked(Actor s) {
        s.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                grp.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(1), Actions.moveTo(grp.getX(),grp.getY() + 500))));
                Counter--;
                EnableAndDisable(Counter);
                System.out.println("Please ImageClikedS Counter  grp.getY()    :::"+Counter + grp.getY());
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
    }

    /**
     * Down arrow handler. It moves the strip 500 units down with no fade delay and increments
     * Counter. Example: with nine pieces, Values is 4; after one tap Counter is 1 and both arrows
     * are enabled, and after three taps Counter 3 reaches Values - 1 and the down arrow is
     * disabled.
     */
    public void ImageCliked1(Actor s) {

        s.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                grp.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(0), Actions.moveTo(grp.getX(),grp.getY() - 500))));
                Counter++;
                EnableAndDisable(Counter);
                System.out.println("Please ImageCliked1 Counter  grp.getY()    :::"+Counter);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
    }

    public void addListenerForImage(final Image roomImage){
        roomImage.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {

                // Read before the piece moves, while it is still a child of grp, so these are
                // group-local coordinates.
                PosX = roomImage.getX();
                PosY = roomImage.getY();

                roomImage.setOrigin(Gdx.input.getX(), Gdx.input.getY());
                roomImage.setX(Gdx.input.getX());
                roomImage.setY(Gdx.input.getY());

                // The matched index becomes j, which ManualCheck compares with the slot index.
                // ui.addActor takes the piece out of grp and puts it on the stage root, so it
                // draws above the strip and masks and no longer follows the strip's scroll.
                for (int i = 0; i < ImagesPieceArray.length; i++) {

                    if(roomImage == ImagesPieceArray[i]) {
                        j = i;
                        AddedImage = ImagesPieceArray[i];
                        System.out.println("ImagesPieceArray" + i);
                        AddedImage.setOrigin(AddedImage.getWidth() / 2f, AddedImage.getHeight() / 2f);
                        // Screen y grows downward and stage y upward; mirroring against
                        // assumedHeight converts one to the other, and this matches stage units
                        // only when the screen height equals assumedHeight.
                        AddedImage.setY(AssetsHelper.assumedHeight - Gdx.input.getY());
                        ui.addActor(AddedImage);
                    }
                }

              return true;
            }

            @Override
            public void touchDragged (InputEvent event, float x, float y, int pointer) {
                // Centres the piece on the pointer on every drag event, using the same mirrored y.
                AddedImage.setPosition(Gdx.input.getX() - AddedImage.getWidth() / 2f, (AssetsHelper.assumedHeight - Gdx.input.getY()) - AddedImage.getHeight() / 2f);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            	System.out.println("Touch Stop X  :"+AddedImage.getX() + ":  y   :"+AddedImage.getY());
               // The listener actor is the dragged piece itself, now on the stage root.
               ManualCheck(event.getListenerActor());
            }
        });

    }

    /**
     * Rebuilds the strip without the piece numbered Value: entries of set1Array other than Value
     * are packed in order into NewsetArray, and the unused tail stays 0. Example: set1Array
     * {1,2,4,6,3,5,7,8,11} and Value 4 give {1,2,6,3,5,7,8,11,0,0}.
     */
    public void ReloadImage(int Value){
        int i;
            ActualPieceArray = new Image[10];
            ActualIntArray = new int[10];
            NewsetArray = new int[10];
            i = 0;
            for (int j = 0; j < set1Array.length; j++) {
                if (Value != set1Array[j]){
                  NewsetArray[i]  =set1Array[j];
                  i++;
                }
            }
            int val = 0;
            grp = new Group();
            for (i = 0; i < NewsetArray.length; i++) {
                ActualPieceArray1[i] = ImagesPieceArray[NewsetArray[i]];
            }

        for (i = 0; i < ActualPieceArray1.length-1; i++) {
            if (ActualPieceArray[i] != null){
                if(i != 0){
                    val = (int) (val - ActualPieceArray1[i].getHeight());
                  }
                    // Each later piece is lowered by its own height from a running total, and the
                    // sum is offset by 420 and halved; the first piece therefore sits at
                    // convertHeight(210).
                    ActualPieceArray1[i].setPosition(AssetsHelper.convertWidth(339), AssetsHelper.convertHeight((val+420)/2));
                    grp.addActor(ActualPieceArray[i]);
                    ActualPieceArray1[i].setOrigin(ActualPieceArray[i].getWidth() / 2f, ActualPieceArray[i].getHeight() / 2f);
                    addListenerForImage(ActualPieceArray1[i]);


            }
        }
        ui.addActor(grp);

        Mask = new Image(AssetsHelper.Mask);
        // Here the masks are placed from the stage width minus PanelTable's width of 248 minus 56,
        // and from the stage top, not through convertWidth.
        Mask.setPosition(ui.getWidth() - PanelTable.getWidth() -56  , ui.getHeight()-Mask.getHeight());

        Mask1 = new Image(AssetsHelper.Mask1);
        Mask1.setPosition(ui.getWidth() - PanelTable.getWidth() -56,0);
        ui.addActor(Mask);
        ui.addActor(Mask1);

        ArrowUper = new Image(AssetsHelper.ArrowUp);
        ArrowUper.setPosition(AssetsHelper.convertWidth(374), AssetsHelper.convertHeight(280));
        ui.addActor(ArrowUper);
        ImageCliked(ArrowUper);

        ArrowDowner = new Image(AssetsHelper.ArrowDown);
        ArrowDowner.setPosition(AssetsHelper.convertWidth(375), AssetsHelper.convertHeight(14));
        ui.addActor(ArrowDowner);
        ImageCliked1(ArrowDowner);

    }

    /**
     * A drop matches a slot when the rectangles overlap, the slot's x lies within 10 units of the
     * piece's x, and both have the same height. Example: a piece dropped at x 120 matches a slot
     * at x 114, since 6 is within 10. Only k, the last slot that matches, decides the outcome.
     */
    public void ManualCheck(Actor actor){
        Image[] OverlapArray = new Image[9];
        int OverIndex = 0;
        Boolean Overlap = false;
        Rectangle Rect = new Rectangle(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
            for (int i = 0; i < ImagesAnswerArray.length; i++) {
                Rectangle Rect1 = new Rectangle(ImagesAnswerArray[i].getX(), ImagesAnswerArray[i].getY(), ImagesAnswerArray[i].getWidth(), ImagesAnswerArray[i].getHeight());
                if (Rect.overlaps(Rect1))
                    if (Rect1.x >= Rect.x - 10 && Rect1.x <= Rect.x + 10){
                            if(Rect1.getHeight() == Rect.getHeight()){
                               OverlapArray[OverIndex] = ImagesAnswerArray[i];
                               Index[OverIndex] = i;
                               OverIndex++;
                               Overlap = true;
                               k= i;
                            }
                    }
            }

        if(Overlap){
            System.out.println("trace...j"+k);
            // Accepted: the slot's picture part is shown, RemovePiece1 updates the remaining list,
            // and the piece leaves the stage because the visible slot now shows that part.
            if (k == j) {
                ImagesAnswerArray[k].setVisible(true);
                System.out.println("trace..."+k);
                RemovePiece1 (j);
                ui.getRoot().removeActor(actor);
            }else{
                // Rejected: PosX and PosY are group-local, so putting the piece back into grp
                // returns it to its strip slot under the current scroll offset.
                for (int L = 0; L < ImagesPieceArray1.length; L++) {
                    if (actor == ImagesPieceArray1[L]){
                        ImagesPieceArray1[L].setX(PosX);
                        ImagesPieceArray1[L].setY(PosY);
                        grp.addActor(ImagesPieceArray1[L]);
                    }
                }

            }
        }else{
            for (int L = 0; L < ImagesPieceArray1.length; L++) {
                if (actor == ImagesPieceArray1[L]){
                    ImagesPieceArray1[L].setX(PosX);
                    ImagesPieceArray1[L].setY(PosY);
                    grp.addActor(ImagesPieceArray1[L]);
                }
            }
        }
    }

    /**
     * Used both for the intro popup's close button and for the time-up replay button. The
     * slide-out ends in completeAction, which restarts the timer or resets the puzzle depending on
     * gameOver.
     */
    private void addListenerForCloseBtn(final Image actor)
    {
    	// Each call adds another touch listener to every current strip piece. The button takes one
    	// tap only, so a second tap during the popup's slide starts nothing twice.
    	actor.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                actor.setTouchable(Touchable.disabled);
                addSomeActions(popUpTable,"End");
                for (int i = 0; i < ActualPieceArray.length; i++) {
                    addListenerForImage(ActualPieceArray[i]);
                }
                return true;
            }
        });
    }

    /**
     * ActionTag is compared by reference, so it must be the literal "Start" or "End" as passed in
     * this class; an equal string built at run time would match neither branch. "Start" drops the
     * table to y -200 and moves it up 200 over three seconds with an elastic ease, ending at y 0.
     */
    public void addSomeActions(Table gameTable, String ActionTag)
    {
        if (ActionTag == "Start")
        {
            gameTable.setY(-200);
            if (gameTable == popUpTable)
            {
                gameTable.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(1), Actions.moveBy(0, 200, 3, Interpolation.elasticOut))));
            }
           
        }else if (ActionTag == "End"){
            if(gameTable == popUpTable){
                System.out.println("Pop Up Started");
                // act returns true, so the action runs once and the sequence finishes. Clearing
                // removes the popup's images. When gameOver is set the puzzle is reset through the
                // game and timerStopped is cleared; otherwise this is the intro popup, and the
                // countdown starts now.
                Action completeAction = new Action()
                {
                    @Override
                    public boolean act(float delta)
                    {
                    	popUpTable.clear();
                        if(gameOver){
                        	game.resetjigsaw();
                            System.out.println("gameOver here");
                            timerStopped = false;
                        }else{
                        	startTimer();
                        }
                        return true;
                    }
                };
                // The popup rises 400 units over one second before completeAction runs.
                gameTable.addAction(
                        Actions.sequence(
                                Actions.parallel(Actions.fadeIn(1), Actions.moveBy(0, 400, 1)),
                                completeAction));
            }



        }

    }

  /**
   * Runs the task immediately and then once a second, repeating up to 120 times. Every call
   * schedules a separate task and all of them decrement the same fields; a stopped countdown only
   * skips ticks and does not cancel any task.
   */
  public void startTimer() {
             Timer.schedule(new Timer.Task(){
                 @Override
                 public void run() {
                     if (!timerStopped) {
                         updateTimer();
                     }
                 }
             }, 0, 1,120);

         }


    /**
     * Example: from 60 the first tick shows 59. Below 10 a leading 0 is inserted, so 9 seconds
     * reads "0 0 : 0 9" with the same spaced digits as the starting label.
     */
    public void updateTimer() {
    	gameTimerSec --;
        System.out.println("gameTimerSec "+  gameTimerSec);

        if(gameTimerSec<10){
            timerText.setText("0" + " " + gameTimerMin + " :" + " 0 " + gameTimerSec);
        }else{
            timerText.setText("0" + " " + gameTimerMin + " : " + " " + gameTimerSec);
        }
        // When seconds reach 0 the minutes drop by one and seconds reset to 60. With minutes
        // starting at 0 the first wrap makes them -1, so time runs out after sixty ticks from 60
        // and the popup opens.
        if (gameTimerSec <= 0) {
        	gameTimerMin--;
        	gameTimerSec = 60;
            if (gameTimerMin < 0) {
                System.out.println("Time Up");
                timerStopped = true;
                timeUp();
            }
        }

    }


    @Override
    public void render (float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();

        // Actions advance before drawing, so arrow scrolls, piece moves and popup slides show
        // their new positions in this frame.
        ui.act(delta);
        ui.draw();

        // While pieceDragging is set and the screen is touched, the touch point is converted into
        // camera coordinates; the result stays in a local vector.
        if (pieceDragging && Gdx.input.isTouched()) {
            Vector3 touchPos = new Vector3();
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            camera.unproject(touchPos);
           
        }

        // Counts rendered frames after wrongAnswerShown is raised and opens the time-up popup on
        // the 100th, so the delay depends on the frame rate.
        if(wrongAnswerShown){

            wrongAnswerShownTimer++;
            if(wrongAnswerShownTimer == 100){

                wrongAnswerShown = false;
                timeUp();

            }

        }
    }

    /**
     * For each finalAnswerArray entry equal to 0, shows the wrongArray image at the same position
     * if one exists.
     */
    public void showWrong(){

        for (int i = 0; i < finalAnswerArray.length; i++) {

            if(finalAnswerArray != null && finalAnswerArray[i] == 0)
                if(wrongArray[i] != null)
                    wrongArray[i].setVisible(true);

        }
    }



    /**
     * Builds a fresh popup table for the time-up image and replay button. The countdown is reset
     * so a replay starts from 60, gameOver routes the popup's close through the reset path, and
     * the pieces are made untouchable.
     */
    public void timeUp() {
       
		popUpTable = new Table();
        ui.addActor(popUpTable);
        popUpTable.setZIndex(75);

        keyGamePopUp = new Image(AssetsHelper.TimeUpPopUp);
        keyGamePopUp.setPosition(AssetsHelper.convertWidth(28), AssetsHelper.convertHeight(100));
        popUpTable.addActor(keyGamePopUp);

        GameReplayBtn = new Image(AssetsHelper.KeyGameReplayBtn);
        GameReplayBtn.setPosition(AssetsHelper.convertWidth(135), AssetsHelper.convertHeight(120));
        popUpTable.addActor(GameReplayBtn);
        gameTimerMin = 0;
        gameTimerSec = 60;
        gameOver = true;
        addListenerForCloseBtn(GameReplayBtn);
        popUpTable.setZIndex(75);
        gameOver = true;
        setNullImage();

        

    }
    
    /**
     * Removes the piece numbered Val1 from the remaining list. Example: with {1,2,4,6,3,5,7,8,11}
     * and Val1 4, the list becomes {1,2,6,3,5,7,8,11} followed by zeros, and count goes from 0 to
     * 1.
     */
    private void RemovePiece1(int Val1){
        TempIndex =0;
        MissedArray = new int[12];
        // Only the first call seeds the list from set1Array; entries 9 to 14 stay 0.
        if(count == 0){
            for (int i = 0; i < set1Array.length; i++) {
                MissedArray1[i]=set1Array[i];
            }
        }

        for (int i = 0; i < MissedArray1.length; i++) {
            System.out.println("Missdd      ::"+MissedArray1[i]);
        }


        // Skips both the placed piece and the 0 filler, packing the remaining pieces to the front
        // of MissedArray.
        for (int i = 0; i < MissedArray1.length; i++) {
            if (MissedArray1[i] != Val1){
                System.out.println(MissedArray1[i]);
                if (MissedArray1[i] != 0){
                    MissedArray[TempIndex]=MissedArray1[i];
                    System.out.println("chk"+MissedArray[TempIndex]);
                    TempIndex++;
                }
            }
            
            
        }
        count++;
        
        // Copies back twelve entries; entries 12 to 14 of MissedArray1 keep their earlier zeros.
        for (int i = 0; i < MissedArray.length; i++) {
            MissedArray1[i] = MissedArray[i];
            System.out.println("chk"+ MissedArray1[i]);
        }
        
        for (int i = 0; i < MissedArray1.length; i++) {
            System.out.println("Miss      ::"+MissedArray1[i]);
        }
       
         // Nine correct placements finish the puzzle. Slots 7 and 8 are replaced by keyless images
         // and the key is drawn on top. The countdown stops, the stage is disposed and screen4 is
         // told the puzzle is complete.
         if(count == 9){
           timerStopped = true;

           group.removeActor(selectedPatternImage7);
           group.removeActor(selectedPatternImage8);



           WithouKeyImage = new Image(AssetsHelper.KeyJigsaw35WOKey);
           WithouKeyImage1 = new Image(AssetsHelper.KeyJigsaw36WOKey);

           WithouKeyImage.setPosition(AssetsHelper.convertWidth(151), AssetsHelper.convertHeight(127));
           group.addActor(WithouKeyImage);
           WithouKeyImage1.setPosition(AssetsHelper.convertWidth(104), AssetsHelper.convertHeight(93));
           group.addActor(WithouKeyImage1);

           KeyImage = new Image(AssetsHelper.key);
           KeyImage.setPosition(AssetsHelper.convertWidth(151), AssetsHelper.convertHeight(160));
           group.addActor(KeyImage);

            dispose();
           game.screen4.dieselKeyComplete();

        }
        // The arrows are updated for the shorter strip before FillTableGrid restacks it.
        EnableAndDisable(Counter);
        FillTableGrid (MissedArray1);
        
        
    }
    private Image KeyImage;
    
    /**
     * Arr has fifteen entries, so ActualPieceArray does too, and every 0 entry maps to
     * ImagesPieceArray[0]. Only the first 9 - count entries are moved to the strip heights.
     * Example: after one drop, eight pieces take Yvalue[0] to Yvalue[7] and 1160 stays empty. The
     * pieces remain children of grp and keep its scroll offset.
     */
    public void FillTableGrid(int[] Arr){
         System.out.println("FillTableGrid");
    
         ActualPieceArray = new Image[Arr.length];
         ActualIntArray = new int[Arr.length];
         NewsetArray = new int[Arr.length];
            for (int i = 0; i < Arr.length; i++) {
                ActualPieceArray[i] = ImagesPieceArray[Arr[i]];
                // Pieces 3 and 4 keep their current origin; every other entry gets a centred
                // origin.
                if (Arr[i] == 4 || Arr[i] == 3 ){
                    System.out.println("trace i am here");
                }else {
                    ActualPieceArray[i].setOrigin(ActualPieceArray[i].getWidth() / 2f, ActualPieceArray[i].getHeight() / 2f);
                }
            }
        for (int i = 0; i < 9 - count ; i++) {
            ActualPieceArray[i].setPosition(AssetsHelper.convertWidth(340), AssetsHelper.convertHeight(Yvalue[i]));
                }
        
    }
    
    /**
     * Reads the Counter field; CounterVal only reaches the log. Values is the last scroll step
     * plus one, by integer division: nine pieces give 4, so the up arrow is dimmed at Counter 0
     * and the down arrow from Counter 3 on.
     */
    public void EnableAndDisable(int CounterVal){
        System.out.println("Counter  ::::"+CounterVal);
        System.out.println("Count  ::::"+count);
        Values = (9 - count) / 2;
        System.out.println("Values  ::::"+Values);
        if (Values > 0){
            if(Counter == 0){
                Color s =	ArrowUper.getColor();
                ArrowUper.setColor(s.r, s.g, s.b, 0.5f);
                ArrowUper.setTouchable(Touchable.disabled);

                Color v = ArrowDowner.getColor();
                ArrowDowner.setColor(v.r, v.g, v.b, 1f);
                ArrowDowner.setTouchable(Touchable.enabled);
            }else if(Counter >= Values - 1) {
                Color v = ArrowDowner.getColor();
                ArrowDowner.setColor(v.r, v.g, v.b, 0.5f);
                ArrowDowner.setTouchable(Touchable.disabled);

                Color s = ArrowUper.getColor();
                ArrowUper.setColor(s.r, s.g, s.b, 1f);
                ArrowUper.setTouchable(Touchable.enabled);
            }else{
                Color v = ArrowDowner.getColor();
                ArrowDowner.setColor(v.r, v.g, v.b, 1f);
                ArrowDowner.setTouchable(Touchable.enabled);

                Color s = ArrowUper.getColor();
                ArrowUper.setColor(s.r, s.g, s.b, 1f);
                ArrowUper.setTouchable(Touchable.enabled);
            }
        }else{
            Color v = ArrowDowner.getColor();
            ArrowDowner.setColor(v.r, v.g, v.b, 1f);
            ArrowDowner.setTouchable(Touchable.disabled);

            Color s = ArrowUper.getColor();
            ArrowUper.setColor(s.r, s.g, s.b, 1f);
            ArrowUper.setTouchable(Touchable.disabled);
        }
       
        
    }
        /**
         * Like EnableAndDisable without the Values check, and at the ends it changes only one
         * arrow. BtnClikEnable is never assigned after its declaration in this class, so the
         * result is false.
         */
        public Boolean EnableAndDisableBtn(int CounterVal){
            System.out.println("Counter  ::::"+CounterVal);
            System.out.println("Count  ::::"+count);
            Values = (9 - count) / 2;
            System.out.println("Values  ::::"+Values);
            if(Counter == 0){
                Color s =	ArrowUper.getColor();
                ArrowUper.setColor(s.r, s.g, s.b, 0.5f);
                ArrowUper.setTouchable(Touchable.disabled);
            }else if(Counter >= Values - 1){
                Color v = ArrowDowner.getColor();
                ArrowDowner.setColor(v.r, v.g, v.b, 0.5f);
                ArrowDowner.setTouchable(Touchable.disabled);
            }else{
                Color v = ArrowDowner.getColor();
                ArrowDowner.setColor(v.r, v.g, v.b, 1f);
                ArrowDowner.setTouchable(Touchable.enabled);

                Color s =	ArrowUper.getColor();
                ArrowUper.setColor(s.r, s.g, s.b, 1f);
                ArrowUper.setTouchable(Touchable.enabled);
            }
            return  BtnClikEnable;
        }

    @Override
    public void resize (int width, int height) {
    }
    @Override
    public void hide () {
    }
    @Override
    public void resume () {
    }
    @Override
    public void pause () {
    }
    /**
     * Called by RemovePiece1 when the puzzle is complete, before screen4 is notified; after this
     * the stage and skin must not be used again.
     */
    @Override
    public void dispose () {
        ui.dispose();
        skin.dispose();
    }
}
