/*
 * Fills a leaderboard screen from a Play Games scores result, with kind choosing the behaviour:
 * kind 1 is the only one handled and any other kind throws IllegalArgumentException. For kind 1,
 * activity is the ScoresFragment whose list and title change, data is the FragmentActivity whose
 * application context feeds ImageManager, and result is the AnnotatedData from the leaderboard
 * query. Each score becomes an inflated row appended to the fragment's list; the signed-in
 * player's row uses its own layout and also sets the title text and steps the flipper.
 */
package app.di

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import app.db.levels.ProgressDao
import com.google.android.gms.common.images.ImageManager
import com.google.android.gms.games.AnnotatedData
import com.google.android.gms.games.LeaderboardsClient
import com.renvarix.hah.MainActivity
import com.renvarix.hah.R
import com.renvarix.hah.fragments.ScoresFragment
import com.renvarix.hah.persistance.dto.SaveGame
import com.renvarix.hah.persistance.level.LevelDao
import kotlin.coroutines.Continuation

/**
 * Callback whose behaviour is picked by kind. Each branch casts activity, data and result to the
 * types it expects, so passing the wrong kinds fails with ClassCastException when invoked.
 */
class CallbackHandler(
    val kind: Int,
    val activity: Any,
    val data: Any?,
) : (Any?) -> Any {

    /**
     * Returns Unit for kind 1; its output is the fragment's changed views, not a value.
     */
    override fun invoke(result: Any?): Any = when (kind) {


        1 ->{
            result as AnnotatedData<LeaderboardsClient.LeaderboardScores>
            val scoresBuffer=result.get()
            // get() can give null, and then nothing is drawn and the safe call below skips
            // release.
            scoresBuffer?.let {
                activity as ScoresFragment
                // Views are touched only while the fragment is attached; a result arriving later
                // is dropped, but its buffer is still released below.
                if(activity.isAdded){

                    // Drops the list child at index 1 once per result, before any score rows are
                    // appended at the end.
                    activity.binding.scoresList.removeViewAt(1)
                    for(record in scoresBuffer.scores.withIndex()){
                        data as FragmentActivity
                        // Matching is by display name alone, so every score whose name equals
                        // gameViewModel.userName takes the player branch.
                        if(record.value.scoreHolderDisplayName!=activity.gameViewModel.userName){
                            val item = activity.layoutInflater.inflate(
                                R.layout.score_item,
                                activity.binding.scoresList,
                                false
                            )

                            // ImageManager loads the holder's avatar into the row's image view
                            // asynchronously from the icon URI.
                            ImageManager.create(data.applicationContext).loadImage(
                                item.findViewById<ImageView>(R.id.score_image),
                                record.value.scoreHolderIconImageUri
                            )
                            (item.findViewById(R.id.scores_number) as AppCompatTextView).text =
                                record.value.rank.toString()
                            (item.findViewById(R.id.user_score) as AppCompatTextView).text =
                                record.value.scoreHolderDisplayName
                            (item.findViewById(R.id.level_score) as AppCompatTextView).text =
                                activity.resources.getString(R.string.level) + " " + record.value.rawScore
                            activity.binding.scoresList.addView(item)
                        }else{

                            val itemCurrentUser = activity.layoutInflater.inflate(
                                R.layout.score_item_player,
                                activity.binding.scoresList,
                                false
                            )

                            ImageManager.create(data.applicationContext).loadImage(
                                itemCurrentUser.findViewById<ImageView>(R.id.score_image),
                                record.value.scoreHolderIconImageUri
                            )

                            (itemCurrentUser.findViewById(R.id.scores_number) as AppCompatTextView).text =
                                record.value.rank.toString()

                            (itemCurrentUser.findViewById(R.id.user_score) as AppCompatTextView).text =
                                record.value.scoreHolderDisplayName

                            (itemCurrentUser.findViewById(R.id.level_score) as AppCompatTextView).text =
                                activity.resources.getString(R.string.level) + " " + record.value.rawScore
                            // Index 0 is the first score in the buffer, so the player is reported
                            // as on top.
                            if(record.index==0){
                                activity.binding.titleText.text = activity.resources
                                    .getString(R.string.its_you_on_top)
                            }else{

                                // Gap to the score just above in the buffer, plus one to pass it:
                                // a rawScore of 12 above and 9 for the player gives 12 - 9 + 1 = 4
                                // in the title.
                                val scoresBefore = (scoresBuffer.scores[record.index - 1].rawScore - record.value.rawScore + 1)
                                activity.binding.titleText.text = activity.resources
                                    .getString(R.string.you_need_level_for_top, scoresBefore)
                            }

                            // Each row matched to the player advances the flipper by one child.
                            activity.binding.flipper.showNext()
                            activity.binding.scoresList.addView(itemCurrentUser)
                        }
                    }

                }
            }
            // Runs after the loop has finished reading scores, whether or not the fragment was
            // added.
            scoresBuffer?.release()
            Unit
        }
        else -> throw IllegalArgumentException("CallbackHandler kind $kind")
    }
}
