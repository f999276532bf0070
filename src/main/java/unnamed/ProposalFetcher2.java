/*
 * Contract for loading the proposal models for a list of ids as an rx Observable.
 */
package unnamed;

import java.util.List;

import rx.Observable;

public interface ProposalFetcher2 {

    Observable<List<com.pelretia.salida.LocumModelStore>> fetchProposals(List<Long> ids);
}
