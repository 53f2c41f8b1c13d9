/*
 * Turns a SliderEntity into an insert into sliderEntity, with its image URL and redirect target as
 * text.
 */
package tns.bcr.banca.movil.data.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import tns.bcr.banca.movil.data.entity.SliderEntity;

class SliderEntityInsertAdapter extends EntityInsertAdapter<SliderEntity> {
  final SliderDao_Impl impl;

  public SliderEntityInsertAdapter(final SliderDao_Impl impl) {
    this.impl = impl;
  }

  @Override
  public final String createQuery() {
    // OR REPLACE lets a new row overwrite one that clashes on a unique or primary key, so
    // inserting the same slider twice does not fail.
    return "INSERT OR REPLACE INTO `sliderEntity` (`imageURL`,`redirectTo`) VALUES (?,?)";
  }

  @Override
  public final void bind(final SQLiteStatement statement, final SliderEntity entity) {
    // A null field is bound as SQL NULL; placeholder 1 is imageURL and 2 is redirectTo.
    if (entity.getImageURL() == null) {
      statement.bindNull(1);
    } else {
      statement.bindText(1, entity.getImageURL());
    }
    if (entity.getRedirectTo() == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.getRedirectTo());
    }
  }
}
