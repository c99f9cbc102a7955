/*
 * Menu click listener whose kind decides how the untyped target and data fields are cast. Kind 0
 * expects a TextContextMenuItem and MenuData and performs the menu data's id. Any other kind
 * expects a Context and a TextClassification and sends the classification's intent.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuActionListener implements MenuItem.OnMenuItemClickListener {
   public Object target;
   public Object data;
   public final int kind;

   public MenuActionListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      switch (kind) {
         case 0: {
            TextContextMenuItem owner = (TextContextMenuItem) this.target;
            MenuData menuData = (MenuData) this.data;
            owner.action.perform(menuData.id);
            return true;
         }
         default: {
            Context context = (Context) this.target;
            TextClassification classification = (TextClassification) this.data;
            String text = classification.getText();
            // The request code is the text's hash, or 0 when there is no text.
            PendingIntents.send(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), 201326592));
            return true;
         }
      }
   }
}
