package unnamed;

/** Progress of a transfer, handed to TransferCallback.onProgress. */
public final class TransferProgress {
}
