/*
 * Receives okdownload events for a single video file and mirrors them into the owning
 * Video_Play_Activity. infoReady captures the total size, and progress then reuses it to update
 * the status text and progress bar. taskEnd either reports failure, or writes a row into the
 * activity's likeStore database and attaches to the share card an ActionClickListener built from
 * this object. Only those three callbacks do any work.
 */
package app.ads2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.View;

import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.Util;
import progress.ProgressUtil;

import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import java.util.List;
import java.util.Map;

/**
 * Tracks one video download in Video_Play_Activity. It drives the progress bar and size text, then
 * on a completed task end records the file in tbl_download_video and shows the share card.
 */
public class DownloadCallback extends DownloadListener4WithSpeed {
  /**
   * Fixed at construction and passed unchanged to the share card's click listener; this class
   * never reads it for anything else.
   */
  public final int shareAction;
  public final Video_Play_Activity activity;
  /**
   * The formatted total size, written in infoReady and appended after the slash in every progress
   * text.
   */
  public String sizeText;
  /**
   * The total length in bytes from infoReady, used as the maximum for every progress bar update.
   */
  public long totalBytes;

  public DownloadCallback(final Video_Play_Activity activity, final int shareAction) {
    super();
    this.activity = activity;
    this.shareAction = shareAction;
  }

  /**
   * Start, connection and per-block events need no UI change, so these overrides stay empty.
   */
  @Override
  public void taskStart(final DownloadTask task) {
  }

  @Override
  public void taskEnd(final DownloadTask task, final EndCause cause, final Exception realCause, final SpeedCalculator taskSpeed) {
    // A download that ended with an error or was cancelled is neither recorded nor shared.
    if (cause != EndCause.COMPLETED) {
      this.activity.downloadTitleText.setText("Download Failed");
      return;
    }
    // The stored path is the Downloads folder, a slash, the app-name part added by PathBuilder,
    // then videoId and VID.mp4. The share branches in ActionClickListener open the file from the
    // same pieces, so both places must change together.
    StringBuilder pathBuilder = new StringBuilder();
    pathBuilder.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    pathBuilder.append("/");
    PathBuilder.appendAppName(this.activity, R.string.app_name, pathBuilder, "/");
    String videoPath = pathBuilder.append(this.activity.videoId).append("VID.mp4").toString();
    // The row takes the activity's current field values for the video's id, image, views,
    // downloads, liked state and title.
    SQLiteDatabase db = this.activity.likeStore.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("videoid", this.activity.videoId);
    values.put("videopath", videoPath);
    values.put("imagepath", this.activity.imagePath);
    values.put("views", this.activity.videoViews);
    values.put("download", this.activity.videoDownloads);
    values.put("liked", this.activity.videoLiked);
    values.put("videotitle", this.activity.videoTitle);
    db.insert("tbl_download_video", null, values);
    // The card is shown before its listener is attached, and each completed download replaces that
    // listener.
    this.activity.shareCard.setVisibility(View.VISIBLE);
    this.activity.downloadTitleText.setText("Download Video Completed");
    // shareAction becomes the action value of ActionClickListener kind 0. Only 1, 3, 4, 5 and 6 start
    // a share.
    this.activity.shareCard.setOnClickListener(new ActionClickListener(this, this.shareAction));
  }

  @Override
  public void connectEnd(final DownloadTask task, final int blockIndex, final int responseCode, final Map<String, List<String>> responseHeaderFields) {
  }

  @Override
  public void connectStart(final DownloadTask task, final int blockIndex, final Map<String, List<String>> requestHeaderFields) {
  }

  @Override
  public void progressBlock(final DownloadTask task, final int blockIndex, final long currentBlockOffset, final SpeedCalculator blockSpeed) {
  }

  @Override
  public void infoReady(final DownloadTask task, final BreakpointInfo info, final boolean fromBreakpoint, final Listener4SpeedAssistExtend.Listener4SpeedModel model) {
    // The total is stored once here. progress reuses totalBytes and sizeText, so it relies on
    // this callback running first.
    long totalLength = info.getTotalLength();
    this.totalBytes = totalLength;
    this.sizeText = Util.humanReadableBytes(totalLength, true);
    // When the download resumes from a breakpoint, getTotalOffset is already non-zero, so the bar
    // starts partly filled.
    ProgressUtil.updateProgress(this.activity.downloadProgressBar, info.getTotalOffset(), this.totalBytes);
  }

  @Override
  public void progress(final DownloadTask task, final long currentOffset, final SpeedCalculator taskSpeed) {
    // This builds "<downloaded>/<total>", with both parts formatted by humanReadableBytes.
    StringBuilder progressText = new StringBuilder(Util.humanReadableBytes(currentOffset, true)).append("/");
    // Before infoReady runs, sizeText is null and StringBuilder writes it as null, and totalBytes
    // is 0.
    progressText.append(this.sizeText);
    this.activity.downloadStatusText.setText(progressText.toString());
    // currentOffset counts bytes for the whole task, so against totalBytes it gives the overall
    // share done; for example, 5,000,000 of 20,000,000 bytes is a quarter.
    ProgressUtil.updateProgress(this.activity.downloadProgressBar, currentOffset, this.totalBytes);
  }

  @Override
  public void blockEnd(final DownloadTask task, final int blockIndex, final BlockInfo info, final SpeedCalculator blockSpeed) {
  }
}
