/*
 * A plain class with only a no-argument constructor and no fields.
 */
package tns.bcr.banca.movil.viewmodel.main.card;

public class InvitacionGPModel {

    public InvitacionGPModel() {
    }

}
