/*
 * Describes the boolean properties of a MixerMatrixSceneHeader and dispatches generic boolean
 * access to it. After WidgetBase's initialize, the shared instance adds one descriptor of its own,
 * is_clip_launcher_big_height with id 9048. Each typed method switches on the property id: ids
 * 7600 to 7602 and 8867 to 8869 map to header members, 9048 maps to the big-height members, and
 * anything else goes to WidgetBase. Three sets of overrides, for WidgetElement, BindingNode and
 * CopyableTarget callers, cast the target to MixerMatrixSceneHeader and call the same typed
 * methods.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.CoreNode;

public class MixerMatrixSceneHeaderWidget
   extends WidgetBase
{
   /**
    * The only instance, built by the private constructor; the descriptor below names it as its
    * owner.
    */
   public static final MixerMatrixSceneHeaderWidget instance = new MixerMatrixSceneHeaderWidget();
   
      //########## BooleanProperties
   
   private static BooleanDescriptor clipLauncherBigHeight = null;
   
   /**
    * This id is matched in every switch below, next to the raw numeric cases.
    */
   public static final int BOOLEAN_PROPERTY_IS_CLIP_LAUNCHER_BIG_HEIGHT = 9048;
   
   /**
    * Assigns header fields directly, skipping the setters. Only ids 8867, 8868, 8869 and 9048 are
    * stored here, so 7600 to 7602 reach WidgetBase's setBooleanField.
    */
   protected void setBooleanField( MixerMatrixSceneHeader host, int id, boolean flag ) {
      // These checks run only with assertions enabled; without them, a zero id falls through to
      // the default branch.
      assert Invariants.check(host != null);
      assert Invariants.check(id != 0);
         
      switch(id)
      {
      case 8867 :
         host.isVisibleFlag      = flag;
         break;
      case 8868 :
         host.isArmedFlag      = flag;
         break;
      case 8869 :
         host.isHostFlag      = flag;
         break;
      case BOOLEAN_PROPERTY_IS_CLIP_LAUNCHER_BIG_HEIGHT:
         host.isBigHeightFlag      = flag;
         break;
         
      default:
     
         // A plain call with a MixerMatrixSceneHeader would resolve to this same method and
         // recurse forever; super sends the unmatched id to WidgetBase.
         super.setBooleanField( host, id, flag );
      }
      
      
   }
   
   /**
    * Covers all seven ids. Id 7601 reads isArmed() while 8868 reads isArmedValue(), so the two ids
    * return different header members.
    */
   public boolean getBooleanProperty( MixerMatrixSceneHeader host, int id ) {
      assert Invariants.check(host != null);
      assert Invariants.check(id != 0);
         
      switch(id)
      {
      case 7600 :
         return host.isActive();
      case 7601:
         return host.isArmed();
      case 7602:
         return host.isSelected();
      case 8867 :
         return host.isVisible();
      case 8868 :
         return host.isArmedValue();
      case 8869:
         return host.isHost();
      case BOOLEAN_PROPERTY_IS_CLIP_LAUNCHER_BIG_HEIGHT:
         return host.isBigHeight();         
      
      
      default:
         return super.getBooleanProperty( host, id );
      }
   }
   
   /**
    * There is no case for 7601, so a write with it goes to WidgetBase; id 8868 calls setArmed.
    */
   public void setBooleanProperty( MixerMatrixSceneHeader host, int id, boolean newValue ) {
      assert Invariants.check(host != null);
      assert Invariants.check(id != 0);
         
      switch(id)
      {
      case 7600 :
         host.setActive(newValue);
         break;
      case 7602 :
         host.setSelected(newValue);
         break;
      case 8867 :
         host.setVisible(newValue);
         break;
      case 8868 :
         host.setArmed(newValue);
         break;
      case 8869 :
         host.setHost(newValue);
         break;
         
      case BOOLEAN_PROPERTY_IS_CLIP_LAUNCHER_BIG_HEIGHT:
         host.setBigHeight(newValue);
         break;
         
      default:
     
         super.setBooleanProperty( host, id, newValue );
      }
      
   }
   
   /**
    * Handles the same four ids as setBooleanField, routed to the header's ...Flag setters.
    */
   public void setBooleanFlag( MixerMatrixSceneHeader parent, int id, boolean newValue ) {
      assert Invariants.check(parent != null);
      assert Invariants.check(id != 0);
         
      switch(id)
      {
      case 8867 :
         parent.setVisibleFlag(newValue);
         break;
      case 8868 :
         parent.setArmedFlag(newValue);
         break;
      case 8869 :
         parent.setHostFlag(newValue);
         break;
      case BOOLEAN_PROPERTY_IS_CLIP_LAUNCHER_BIG_HEIGHT:
         parent.setBigHeightFlag(newValue);
         break;
         
      default:
     
         super.setBooleanFlag( parent, id, newValue );
      }
      
   }
   
   /**
    * Each case calls the remove counterpart of the method that addBooleanListener calls for the
    * same id. A listener added under an id is therefore removed under that same id.
    */
   public void removeBooleanListener( MixerMatrixSceneHeader parent, int id, ValueListener value )
   {
      assert Invariants.check(parent != null);
      assert Invariants.check(id != 0);
         
      switch(id)
      {
      case 7600 :
         parent.removeActiveListener(value);
         break;
      case 7601 :
         parent.removeArmedListener(value);
         break;
      case 7602 :
         parent.removeSelectedListener(value);
         break;
      case 8867 :
         parent.removeVisibleListener(value);
         break;
      case 8868 :
         parent.removeArmedValueListener(value);
         break;
      case 8869 :
         parent.removeHostListener(value);
         break;
      case BOOLEAN_PROPERTY_IS_CLIP_LAUNCHER_BIG_HEIGHT:
         parent.removeBigHeightListener(value);
         break;
         
      default:
     
         super.removeBooleanListener( parent, id, value );
      }
      
   }
   
   /**
    * All seven ids have a case here; for example, id 9048 attaches the listener through
    * addBigHeightListener.
    */
   public void addBooleanListener( MixerMatrixSceneHeader parent, int id, ValueListener value )
   {
      assert Invariants.check(parent != null);
      assert Invariants.check(id != 0);
         
      switch(id)
      {
      case 7600 :
         parent.addActiveListener(value);
         break;
      case 7601 :
         parent.addArmedListener(value);
         break;
      case 7602 :
         parent.addSelectedListener(value);
         break;
      case 8867 :
         parent.addVisibleListener(value);
         break;
      case 8868 :
         parent.addArmedValueListener(value);
         break;
      case 8869 :
         parent.addHostListener(value);
         break;
      case BOOLEAN_PROPERTY_IS_CLIP_LAUNCHER_BIG_HEIGHT:
         parent.addBigHeightListener(value);
         break;
         
      default:
     
         super.addBooleanListener( parent, id, value );
      }
   }
   
   
   @Override
   public Class getClassType() {
      return MixerMatrixSceneHeader.class;
   }
   /**
    * The WidgetElement overrides cast and delegate; a target that is not a MixerMatrixSceneHeader
    * throws ClassCastException.
    */
   @Override
   public void addBooleanListener( WidgetElement parent, int id, ValueListener value )
   {
      addBooleanListener( (MixerMatrixSceneHeader) parent, id, value );
   }
   
   @Override
   public void removeBooleanListener( WidgetElement parent, int id, ValueListener value )
   {
      removeBooleanListener( (MixerMatrixSceneHeader) parent, id, value );
   }
   
   @Override
   public void setBooleanFlag( WidgetElement parent, int id, boolean newValue ) {
      setBooleanFlag( (MixerMatrixSceneHeader) parent, id, newValue );
   }
   @Override
   public void setBooleanProperty( WidgetElement parent, int id, boolean newValue ) {
      setBooleanProperty( (MixerMatrixSceneHeader) parent, id, newValue );
   }
   
   @Override
   protected void setBooleanField( WidgetElement parent, int id, boolean newValue ) {
      setBooleanField( (MixerMatrixSceneHeader) parent, id, newValue );
   }
   
   @Override
   public boolean getBooleanProperty( WidgetElement parent, int id ) {
      return getBooleanProperty( (MixerMatrixSceneHeader) parent, id );
   }
   
   /**
    * The BindingNode overrides route into the same typed methods, so a binding reads and writes
    * the header exactly as a widget element does.
    */
   @Override
   public void addBindingBooleanListener( BindingNode parent, int id, ValueListener value )
   {
      addBooleanListener( (MixerMatrixSceneHeader) parent, id, value );
   }
   
   @Override
   public void removeBindingBooleanListener( BindingNode parent, int id, ValueListener value )
   {
      removeBooleanListener( (MixerMatrixSceneHeader) parent, id, value );
   }
   
   @Override
   public void setBindingBooleanFlag( BindingNode parent, int id, boolean newValue ) {
      setBooleanFlag( (MixerMatrixSceneHeader) parent, id, newValue );
   }
   @Override
   public void setBindingBooleanProperty( BindingNode target, int id, boolean newValue ) {
      setBooleanProperty( (MixerMatrixSceneHeader) target, id, newValue );
   }
   
   @Override
   public boolean getBindingBooleanProperty( BindingNode parent, int id ) {
      return getBooleanProperty( (MixerMatrixSceneHeader) parent, id );
   }
   
   @Override
   protected void setBindingBooleanField( BindingNode parent, int id, boolean newValue ) {
      setBooleanField( (MixerMatrixSceneHeader) parent, id, newValue );
   }
   
   
   /**
    * The CopyableTarget overrides do the same for node-level callers.
    */
   @Override
   public void addNodeBooleanListener( CopyableTarget target, int id, ValueListener value )
   {
      addBooleanListener( (MixerMatrixSceneHeader) target, id, value );
   }
   
   @Override
   public void removeNodeBooleanListener( CopyableTarget parent, int id, ValueListener value )
   {
      removeBooleanListener( (MixerMatrixSceneHeader) parent, id, value );
   }
   
   @Override
   public void setNodeBooleanFlag( CopyableTarget target, int id, boolean newValue )
   {
      setBooleanFlag( (MixerMatrixSceneHeader) target, id, newValue );
   }
   @Override
   public void setNodeBooleanProperty( CopyableTarget target, int id, boolean newValue )
   {
      setBooleanProperty( (MixerMatrixSceneHeader) target, id, newValue );
   }
   
   @Override
   protected void setNodeBooleanField( CopyableTarget target, int id, boolean newValue ) {
      setBooleanField( (MixerMatrixSceneHeader) target, id, newValue );
   }
   
   @Override
   public boolean getNodeBooleanProperty( CopyableTarget parent, int id ) {
      return getBooleanProperty( (MixerMatrixSceneHeader) parent, id );
   }
   
   /**
    * Fixes the widget name and type id handed to WidgetBase; being private, it runs only for
    * instance.
    */
   private MixerMatrixSceneHeaderWidget() {
      super("mixer_matrix_scene_header_widget"
                  , 2860 );
   }
   
   
   /**
    * Builds a new header on each call; getDefault relies on this.
    */
   protected MixerMatrixSceneHeader createHeader(){
      return new MixerMatrixSceneHeader();
   }
      
   /**
    * Targets the inherited defaultList.
    */
   @Override
   public void initialize() {
      initialize(defaultList);
   }
   
   /**
    * WidgetBase's entries go in first, then the big-height descriptor; calling
    * getClipLauncherBigHeight also creates that descriptor if it does not exist yet.
    */
   @Override
   protected void initialize( List list ) {
      super.initialize( list );
      initialize( getClipLauncherBigHeight(), list );
   }
   
   /**
    * Lazy: the first call creates the descriptor and stores it in the static field, and every
    * later call returns that object.
    */
   public BooleanDescriptor getClipLauncherBigHeight()
   {
      if ( MixerMatrixSceneHeaderWidget.clipLauncherBigHeight == null )
         clipLauncherBigHeight  = new BooleanDescriptor( "is_clip_launcher_big_height", BOOLEAN_PROPERTY_IS_CLIP_LAUNCHER_BIG_HEIGHT, instance
         ,     null, 394 );
      assert Invariants.check( MixerMatrixSceneHeaderWidget.clipLauncherBigHeight != null );
      return MixerMatrixSceneHeaderWidget.clipLauncherBigHeight;
   }
   
   
   /**
    * The default is a new header rather than a shared one, because createHeader constructs one on
    * each call.
    */
   @Override
   protected CoreNode getDefault() {
      return createHeader();
   }
   
   @Override
   public boolean isCollection() {
      return false;
   }
   
   @Override
   public String getPath() {
      return "core/matrix";
   }
   
   @Override
   public void finishInit() {
      super.finishInit();
      
   }
   
}
