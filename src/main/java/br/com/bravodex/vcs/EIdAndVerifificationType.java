/*
 * Pairs a typed content value with a data element; setElement keeps a copy made by
 * DataElement.copyOf, not the argument itself, and subclasses supply value().
 */
package br.com.bravodex.vcs;

public abstract class EIdAndVerifificationType<T> {
        private DataElement element;
        protected T content;

        public void setElement(DataElement currency) throws FingerprintEvents {
            this.element = DataElement.copyOf(currency);
        }

        public final T getContent() {
            return this.content;
        }

        public final DataElement getElement() {
            return this.element;
        }

        public final void setContent(T content) {
            this.content = content;
        }

        @Override
        public String toString() {
            getId.message();
            // The element is dereferenced here, so setElement must run before toString.
            this.element.getValue();
            return getClass().getSimpleName();
        }

        public abstract DataElement value();

}
