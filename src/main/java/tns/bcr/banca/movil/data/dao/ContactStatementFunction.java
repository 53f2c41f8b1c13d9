/*
 * Runs one of two SQL statements on the connection passed to invoke, chosen by which constructor
 * built the object: a delete of contacts matching a phone number and user, or a read of the first
 * such contact into a ContactEntity. The read path always binds "-1" as the user. Both paths bind
 * their parameters null-safely and close the statement on success and on failure. The delete
 * returns Unit, and the read returns the entity or null.
 */
package tns.bcr.banca.movil.data.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tns.bcr.banca.movil.data.entity.ContactEntity;

public final class ContactStatementFunction implements Function1 {
    // 0 deletes the matching contacts, any other value loads the first matching contact
    public final int mode;
    /**
     * Bound as the first placeholder. A null binds SQL NULL, and because = never matches NULL in
     * SQL, no row is then affected or found.
     */
    public final String phoneNumber;
    public final String user;

    public ContactStatementFunction(String phoneNumber, String user) {
        this.mode = 0;
        this.phoneNumber = phoneNumber;
        this.user = user;
    }

    public ContactStatementFunction(String phoneNumber) {
        this.mode = 1;
        this.phoneNumber = phoneNumber;
        // Fixed user for the read mode, so only rows whose User equals "-1" are returned.
        this.user = "-1";
    }

    @Override
    public final Object invoke(Object obj) {
        // Fields are only read, never changed, so one instance can be invoked repeatedly with the
        // same result for the same data.
        int mode = this.mode;
        String user = this.user;
        String phoneNumber = this.phoneNumber;
        // The argument must be a SQLiteConnection; anything else fails this cast with
        // ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (mode) {
            case 0:
                final String query = "DELETE FROM contacts WHERE Phone_Number = ? AND User = ?";
                final SQLiteStatement statement = connection.prepare(query);
                try {
                    if (phoneNumber == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, phoneNumber);
                    }
                    if (user == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, user);
                    }
                    // A single step executes the delete; the number of rows removed is not read.
                    statement.step();
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
                statement.close();
                return Unit.INSTANCE;
            default:
                final String query2 = "SELECT * FROM contacts WHERE Phone_Number = ? AND User = ?";
                final SQLiteStatement statement2 = connection.prepare(query2);
                ContactEntity __result = null;
                try {
                    if (phoneNumber == null) {
                        statement2.bindNull(1);
                    } else {
                        statement2.bindText(1, phoneNumber);
                    }
                    if (user == null) {
                        statement2.bindNull(2);
                    } else {
                        statement2.bindText(2, user);
                    }
                    // Columns are looked up by name after binding; a missing column throws and
                    // passes through the catch that closes the statement.
                    final int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
                    final int phoneNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "Phone_Number");
                    final int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "Name");
                    final int photoColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "Photo");
                    final int userColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "User");
                    // Only the first row is read even if several contacts share the number and
                    // user; with no row, __result stays null.
                    if (statement2.step()) {
                        final String rowPhoneNumber = statement2.isNull(phoneNumberColumn) ? null : statement2.getText(phoneNumberColumn);
                        final String rowName = statement2.isNull(nameColumn) ? null : statement2.getText(nameColumn);
                        final String rowPhoto = statement2.isNull(photoColumn) ? null : statement2.getText(photoColumn);
                        String rowUser = statement2.isNull(userColumn) ? null : statement2.getText(userColumn);
                        ContactEntity contactEntity = new ContactEntity(rowPhoneNumber, rowName, rowPhoto, rowUser);
                        // The id is narrowed from long to int, as in
                        // ContactDao_Impl.observeContacts.
                        contactEntity.setId((int) statement2.getLong(idColumn));
                        __result = contactEntity;
                    }
                } catch (Throwable th) {
                    statement2.close();
                    throw th;
                }
                statement2.close();
                return __result;
        }
    }
}
