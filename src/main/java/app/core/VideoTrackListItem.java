/*
 * Renders one row of a lazy list of video tracks. The row at index reads a Map.Entry from entries,
 * with a String key and a VideoTrack value. It passes them to CommsScreens.VideoSurface with the
 * friend callsign from style as the title and onTrackClick unchanged. A DeferredCallback pairing
 * the key with keyCallback is remembered and passed as an extra click handler.
 */
package app.core;
import com.nordeza.app.comms.ActiveCommsCall;

import java.util.List;
import java.util.Map;

import org.webrtc.VideoTrack;

public final class VideoTrackListItem extends AbstractSuspendLambda implements ComposeBoolCallback {
  public VideoTrackListItem(List entries, ActiveCommsCall style, ContentSupplier onTrackClick, ClickAction2 keyCallback) {
    super(4);
    this.entries = entries;
    this.style = style;
    this.onTrackClick = onTrackClick;
    this.keyCallback = keyCallback;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
    int index = ((Number) obj2).intValue();
    ComposeContext composer = (ComposeContext) obj3;
    int changedFlags = ((Number) obj4).intValue();
    // When the caller gave no change bits for scope or index, they are computed here with
    // composer.changed. The row is skipped only when the combined flags report no change and the
    // composer is skipping.
    int i = (changedFlags & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changedFlags : changedFlags;
    if ((changedFlags & 48) == 0) i |= composer.changedInt(index) ? 32 : 16;
    if ((i & 147) != 146 || !composer.isSkipping()) {
      Map.Entry entry = (Map.Entry) this.entries.get(index);
      composer.startReplaceGroup(743606570);
      String key = (String) entry.getKey();
      VideoTrack videoTrack = (VideoTrack) entry.getValue();
      String title = this.style.getFriendCallsign();
      composer.startReplaceGroup(439638606);
      boolean changed = composer.changed(this.keyCallback) | composer.changed(key);
      Object remembered = composer.rememberedValue();
      // Rebuilt when keyCallback or the row key changes, so a reused slot never fires the callback
      // with another row's key.
      if (changed || remembered == ComposerEmpty.INSTANCE) {
        remembered = new DeferredCallback(0, key, this.keyCallback);
        composer.updateRememberedValue(remembered);
      }
      ContentSupplier onClick = (ContentSupplier) remembered;
      composer.endGroup(false);
      CommsScreens.VideoSurface(title, videoTrack, this.onTrackClick, false, onClick, null, composer, 3072, 32);
      composer.endGroup(false);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }

  public final List entries;

  public final ActiveCommsCall style;

  public final ContentSupplier onTrackClick;

  public final ClickAction2 keyCallback;
}
