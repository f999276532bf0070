package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface
{

    /**
     * Constructeur. Accepte en entrée le descripteur de l'interface.
     */
    public InterfaceStub(String descriptor)
    {
        super();
        // Registers this object as the local implementation for the descriptor, so in-process
        // callers get it back from queryLocalInterface.
        this.attachInterface(this, descriptor);
    }

    /*
     * Comme tout correspond à l'implémentation d'une interface existante,
     * cette méthode retourne simplement this.
     */
    
    @Override
    public final IBinder asBinder()
    {
        return this;
    }
    
    /*
     * Redéfinition de onTransact. Si la valeur code est supérieure à
     * LAST_CALL_TRANSACTION, on essaie d'abord la méthode héritée de la
     * classe de base. Sinon on vérifie l'interface. Si rien n'a été traité,
     * on appelle handleTransaction, redéfinie dans les classes filles.
     */
    
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        if(code <= LAST_CALL_TRANSACTION)
        {
            // Fails with a SecurityException when the caller wrote a different interface
            // descriptor, before any handler reads the data.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        else
        {
            // Higher codes, such as the interface and dump transactions, go to Binder first. Only
            // codes it does not handle reach handleTransaction.
            if(super.onTransact(code, data, reply, flags))
            {
                return true; 
            }
        }
        return handleTransaction(code, data, reply);
    }
    
    /*
     * Redéfinie par les classes filles pour traiter la transaction.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException
    {
        throw null;
    }
}
