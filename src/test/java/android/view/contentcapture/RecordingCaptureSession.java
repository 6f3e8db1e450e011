package android.view.contentcapture;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.SparseArray;
import android.view.autofill.AutofillId;

import java.util.ArrayList;
import java.util.List;

/** A content capture session that records what it is told (its hooks are package-private). */
public final class RecordingCaptureSession extends ContentCaptureSession {
    public final List<String> events = new ArrayList<>();

    @Override void internalNotifyViewAppeared(int id, ViewNode.ViewStructureImpl node) { events.add("appeared"); }
    @Override void internalNotifyViewDisappeared(int id, AutofillId autofillId) { events.add("disappeared " + autofillId.getVirtualChildLongId()); }
    @Override void internalNotifyViewTextChanged(int id, AutofillId autofillId, CharSequence text) { events.add("text " + text); }
    @Override ContentCaptureSession getMainCaptureSession() { return this; }
    @Override void start(IBinder token, IBinder shareable, android.content.ComponentName component, int flags) { }
    @Override boolean isDisabled() { return false; }
    @Override boolean setDisabled(boolean disabled) { return false; }
    @Override ContentCaptureSession newChild(ContentCaptureContext context) { return this; }
    @Override void flush(int reason) { }
    @Override void updateContentCaptureContext(ContentCaptureContext context) { }
    @Override void onDestroy() { }
    @Override void internalNotifyViewInsetsChanged(int id, Insets insets) { }
    @Override void internalNotifyViewTreeEvent(int id, boolean started) { }
    @Override void internalNotifySessionResumed() { }
    @Override void internalNotifySessionPaused() { }
    @Override void internalNotifyChildSessionStarted(int parent, int child, ContentCaptureContext context) { }
    @Override void internalNotifyChildSessionFinished(int parent, int child) { }
    @Override void internalNotifyContextUpdated(int id, ContentCaptureContext context) { }
    @Override public void notifyWindowBoundsChanged(int id, Rect bounds) { }
    @Override public void notifyContentCaptureEvents(SparseArray<ArrayList<Object>> events) { }
}
