/*
 * Listener for a transfer's start, byte progress, final total and cancellation.
 */
package unnamed;

public interface TransferCallback {
   void onStart();
   void onProgress(long bytesTransferred, TransferProgress progress);
   void onComplete(long totalBytes);
   void onCancel();
}
