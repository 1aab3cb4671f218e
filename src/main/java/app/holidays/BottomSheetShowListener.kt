/*
 * When the dialog is shown, finds the bottom-sheet container, expands it fully and sets
 * skipCollapsed, so hiding does not stop at the collapsed height. Nothing happens if the container
 * is missing, and the cast requires a BottomSheetDialog.
 */
package app.holidays

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talmevio.tithi.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )
        if (bottomSheetInternal != null) {
            BottomSheetBehavior.from(bottomSheetInternal).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }
}
