/*
 * Pairs a given NetworkRestClient with a newly made EntryPoints instance, both fixed for the
 * holder's life.
 */
package unnamed;

import com.pelretia.salida.NetworkRestClient;

public final class RepositoryHolder {
	public final NetworkRestClient source;
	public final EntryPoints buffer;

	public RepositoryHolder(NetworkRestClient source) {
		this.source = source;
		buffer = new EntryPoints();
	}
}
