/*
 * Package-private holder of four untyped Object fields, all assigned together by the constructor.
 * Every field is public, so the accessors are not the only way to read or change them. Callers
 * must cast the values they read. extensionData has no getter or setter.
 */
package tns.bcr.banca.movil.model;

class Estado_old {

    public Object extensionData;
    public Object descripcion;
    public Object id;
    public Object tipo;

    public Estado_old(Object extensionData, Object descripcion, Object id, Object tipo){
        this.extensionData = extensionData;
        this.descripcion = descripcion;
        this.id = id;
        this.tipo = tipo;
    }

    public Object getDescripcion() {
        return descripcion;
    }

    public Object getId() {
        return id;
    }

    public Object getTipo() {
        return tipo;
    }

    public void setDescripcion(Object descripcion) {
        this.descripcion = descripcion;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setTipo(Object tipo) {
        this.tipo = tipo;
    }
}
