package com.pelreza.geoquiz;

import android.view.View;

/**
 * Click handler whose body is empty, so the click has no effect.
 */
public final class SubmitClickListener implements View.OnClickListener {
   @Override
   public void onClick(View v) {
   }
}
